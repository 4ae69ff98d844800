/*
 * Renders an asynchronously loaded image inside a BoxWithConstraints scope and picks a target size
 * from the incoming constraints. A remembered MutableState holds the current ImageState. A
 * launched effect keyed on the key string receives the loader, the key, the size and that state.
 * Each recomposition reads the state to choose what to emit: the loading slot, the error slot for
 * the empty placeholder, or a draw of the success painter.
 */
package app.image;

import app.compose.EffectHandler;
import app.compose.EmptyMarker;
import app.compose.StatePolicy;

import app.state.DimensResources;

import app.checks.ComposeUtils;

import app.lambdas.ColorFilter;

import app.support2.ConstraintsUtils;

import app.graphics.Painter;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.C0_2;

import kotlin.jvm.functions.Function3;

import app.functions.LambdaBase;

import app.core.Unit;

/**
 * Holds the captured arguments of one image call; invoke receives the box scope, the composer and
 * the changed-flags integer.
 */
public final class AsyncImageContent extends LambdaBase implements Function3 {
    public final String key;
    public final TranslatorWrapper imageLoader;
    public final String contentDescription;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final ColorFilter colorFilter;
    public final Painter painter;
    public final Function3 loadingContent;
    public final Function3 errorContent;

    public AsyncImageContent(String str, Function3 function3, Function3 function32, String str2, Modifier modifier, 
                           ContentScale contentScale, ColorFilter colorFilter, Painter painter, TranslatorWrapper imageLoader) {
        super(3);
        this.key = str;
        this.loadingContent = function3;
        this.errorContent = function32;
        this.contentDescription = str2;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
        this.painter = painter;
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invoke(Object boxWithScope, Object composer, Object changed) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) boxWithScope;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        ComposeUtils.checkParameterNotNull(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Mask 14 covers the receiver's flag bits. When the caller left them unset, 4 is recorded
        // if the scope changed since the last composition, otherwise 2.
        if ((intValue & 14) == 0) {
            intValue |= composer2.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // Skipping happens only when the masked flags equal 18, meaning the receiver is marked
        // unchanged (2) together with the 16 bit, and the composer also reports that it may skip.
        if ((intValue & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            boolean composableContext = (Boolean) composer2.consume(C0_2.a);
            // -1 marks a dimension that is zero or unbounded
            int availableWidth = ConstraintsUtils.maxWidth(boxWithConstraintsScope.b()) > ((int) 0L) && ConstraintsUtils.maxWidth(boxWithConstraintsScope.b()) < ((int) Float.POSITIVE_INFINITY) 
                ? ConstraintsUtils.maxWidth(boxWithConstraintsScope.b()) 
                : -1;
            int availableHeight = ConstraintsUtils.maxHeight(boxWithConstraintsScope.b()) > ((int) 0L) && ConstraintsUtils.maxHeight(boxWithConstraintsScope.b()) < ((int) Float.POSITIVE_INFINITY)
                ? ConstraintsUtils.maxHeight(boxWithConstraintsScope.b())
                : -1;
            // A missing width borrows the height, and a missing height then borrows the resolved
            // width. An unbounded width with max height 300 gives 300 by 300, width 200 with an
            // unbounded height gives 200 by 200, and both missing gives -1 by -1. (int)
            // Float.POSITIVE_INFINITY is Integer.MAX_VALUE, so only values strictly below it count
            // as bounded.
            int widthToUse = availableWidth == -1 ? availableHeight : availableWidth;
            int heightToUse = availableHeight == -1 ? widthToUse : availableHeight;

            composer2.startReplaceableGroup(956712785);
            Object stateObj = composer2.rememberedValue();
            // The state is created once for this call site. It starts as a success holding the
            // painter only when the Boolean read from C0_2.a is true and a painter was given;
            // otherwise it starts as the empty placeholder.
            if (stateObj == EmptyMarker.EMPTY) {
                Object imageState = (!composableContext || painter == null) 
                    ? DimensResources.mutableStateOf(PlaceholderState.Empty, StatePolicy.INSTANCE)
                    : DimensResources.mutableStateOf(new SuccessState(painter), StatePolicy.INSTANCE);
                stateObj = imageState;
                composer2.updateRememberedValue(stateObj);
            }
            MutableState<ImageState> state = (MutableState<ImageState>) stateObj;
            composer2.endReplaceableGroup();

            // Only key is passed as the effect key; the effect is also handed the remembered state
            // object and the resolved width and height.
            EffectHandler.launchedEffect(key, new SwitchingProviderFactory(imageLoader, key, widthToUse, heightToUse, state, null), composer2);

            ImageState currentState = state.getValue();
            // Each branch opens its own replaceable group with a distinct key, so the single
            // endReplaceableGroup below always balances, including in the fallback branch that
            // emits nothing.
            if (ComposeUtils.nullSafeEquals(currentState, PlaceholderState.Loading)) {
                composer2.startReplaceableGroup(956713438);
                // Only the receiver bits of the changed flags are forwarded to the slot content.
                loadingContent.invoke(boxWithConstraintsScope, composer2, intValue & 14);
            } else if (ComposeUtils.nullSafeEquals(currentState, PlaceholderState.Empty)) {
                composer2.startReplaceableGroup(956713476);
                errorContent.invoke(boxWithConstraintsScope, composer2, intValue & 14);
            } else if (currentState instanceof SuccessState) {
                composer2.startReplaceableGroup(956713519);
                // Draws the success painter with the captured description, modifier, content scale
                // and color filter.
                androidx.compose.foundation.a_2.c(((SuccessState) currentState).painter, contentDescription, modifier, null, contentScale, 0.0f, colorFilter, composer2, 8, 40);
            } else {
                composer2.startReplaceableGroup(956713772);
            }
            composer2.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
