/*
 * Content lambda for an AnimatedVisibility scope that lays out a padded column holding the text
 * field row and a second animated section. It emits the column node, sets its measure policy,
 * composition locals and key hash, and then calls ChannelUtils.textFieldRow with the captured
 * controllers, field type and formatter. Picker visibility comes from one MutableState and the
 * focused item index from another, and a remembered BooleanStateAction built on the picker state
 * is passed as the click action.
 */
package app.ui.components;

import app.util.ChannelUtils;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.stripe.android.uicore.elements.TextFieldController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.ui.selector.LengthRule;
import app.ui.selector.ItemSnapshot;

import app.callbacks.BooleanStateAction;
import app.checks.ComposeUtils;
import app.runtime.ComposeNodeHelper;
import app.runtime.EmptyMarker;

import app.support.ComposeErrors;
import app.support.LambdaBase;

import app.ui.fields.FieldConfig;

import app.ui.format.FieldFormatter;

import app.ui.requests.Callback;

import app.compose.ComposeGroups;
import app.compose.NodeUpdater;

import app.node.KeyHashSetter;
import app.node.NodeFactory;
import app.node.UiNodeOps;

import app.composable.ContentLambda;

import app.lang.Unit;

public final class TextFieldContentLambda extends LambdaBase implements Function3 {
    public final boolean $enabled;
    /**
     * This state is read in invoke for the picker flag and is also wrapped by the remembered click
     * action, so both work on the same state.
     */
    public final MutableState $expirationDatePickerVisible$delegate;
    public final FieldFormatter $fieldFormatter;
    /**
     * Only getValue is used; the value is cast to ItemSnapshot and may be null.
     */
    public final State $fieldHasFocus$delegate;
    public final LengthRule $fieldState;
    public final FieldConfig $fieldType;
    public final Callback $onFocusSelection;
    public final TextFieldController $primaryController;
    public final boolean $showSecondary;
    public final TextFieldController $secondaryController;

    public TextFieldContentLambda(TextFieldController textFieldController, LengthRule lengthRule, TextFieldController textFieldController2, FieldConfig fieldConfig, boolean z, boolean z2, FieldFormatter fieldFormatter, MutableState mutableState, Callback callback, MutableState mutableState2) {
        super(3);
        this.$primaryController = textFieldController;
        this.$fieldState = lengthRule;
        this.$secondaryController = textFieldController2;
        this.$fieldType = fieldConfig;
        this.$showSecondary = z;
        this.$enabled = z2;
        this.$fieldFormatter = fieldFormatter;
        this.$expirationDatePickerVisible$delegate = mutableState;
        this.$onFocusSelection = callback;
        this.$fieldHasFocus$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.X;
        float padding = 16;
        Modifier modifier = androidx.compose.foundation.layout.b_2.u(companion, padding, 0.0F, padding, padding, 2);
        composer.e(-483455358);
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.w_2.a(androidx.compose.foundation.layout.j_2.c,
                androidx.compose.ui.b_2.l, composer);
        composer.e(-1323940314);
        int keyHash = composer.C();
        PersistentCompositionLocalMap localMap = composer.y();
        NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
        ContentLambda content = androidx.compose.ui.layout.a_2.i(modifier);
        // When composer.t() is not an Applier, ComposeErrors.invalidApplier is called; if that
        // call returns, throw null raises a NullPointerException.
        if (!(composer.t() instanceof Applier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composer.r();
        if (composer.m()) {
            composer.u(nodeFactory);
        } else {
            composer.z();
        }
        NodeUpdater.set(composer, measurePolicy, UiNodeOps.SET_MEASURE_POLICY);
        NodeUpdater.set(composer, localMap, UiNodeOps.SET_COMPOSITION_LOCALS);
        KeyHashSetter keyHashSetter = UiNodeOps.SET_KEY_HASH;
        // The key hash is applied when composer.m() is true or when the value from composer.f()
        // differs from keyHash, so an unchanged hash is not set again.
        if (composer.m() || !ComposeUtils.nullSafeEquals(composer.f(), keyHash)) {
            ComposeGroups.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
        }
        ComposeGroups.invokeContent(0, content, new ComposeNodeHelper(composer), composer, 2058660585);
        androidx.compose.foundation.layout.x_2 columnScope = androidx.compose.foundation.layout.x_2.a;
        ItemSnapshot snapshot = (ItemSnapshot) this.$fieldHasFocus$delegate.getValue();
        // A null snapshot passes a null index on to textFieldRow.
        Integer index = snapshot != null ? Integer.valueOf(snapshot.index) : null;
        MutableState state = this.$expirationDatePickerVisible$delegate;
        // Unboxing to boolean throws NullPointerException if the state holds null.
        boolean pickerVisible = (Boolean) state.getValue();
        composer.e(1609189684);
        boolean changed = composer.H(state);
        Object remembered = composer.f();
        // The click action is rebuilt only when composer.H(state) returns true or the stored value
        // is EmptyMarker.EMPTY; otherwise the stored instance is reused across recompositions.
        if (changed || remembered == EmptyMarker.EMPTY) {
            remembered = new BooleanStateAction(state, 3);
            composer.B(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.F();
        FieldConfig fieldType = this.$fieldType;
        // The showSecondary and enabled flags come from the captured values, and the seventh
        // argument is always false.
        ChannelUtils.textFieldRow(index, this.$primaryController, this.$fieldState, this.$secondaryController, fieldType, this.$showSecondary, false, this.$enabled, this.$fieldFormatter, pickerVisible, onClick, null, this.$onFocusSelection, null,
                null, composer, 1577536, 384, 26624);
        // The second section is shown only while the field type is InputtingRemainingFields, with
        // PathUtils.CONTENT as its content.
        androidx.compose.animation.a_2.b(columnScope, fieldType == FieldConfig.InputtingRemainingFields, null, null, null, null, PathUtils.CONTENT,
                composer, 1572870, 30);
        // ComposeGroups.endColumn closes the column opened above before Unit is returned.
        ComposeGroups.endColumn(composer);
        return Unit.INSTANCE;
    }
}
