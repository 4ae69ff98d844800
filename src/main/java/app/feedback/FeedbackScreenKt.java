package app.feedback;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import button.ButtonContent;
import app.callbacks.FunctionReferenceAdapter;
import app.callbacks.KeyboardOptions;
import app.checks.ComposeUtils;
import components.AppTypography;
import components.AppTypographyHolder;
import components.CircularProgressComponents;
import components.TextComposables;
import components.TextFieldComponents;
import composable.ComposableLambdas;
import contract.PickImageContract;
import drawing.FilterQualities;
import errors.ComposeErrors;
import flows.FlowStates;
import graphics.Colors;
import grid.GridCells;
import handlers.AttachmentRowContent;
import app.support3.CallbackAdapter;
import app.support3.RecomposeHandler;
import imageload.ImageLoaderLocals;
import imageload.ImagePainter;
import imageload.ImagePainters;
import imageload.PainterTransform;
import launcher.ResultLauncher;
import layout.LayoutContent;
import loader.ImageLoaders;
import node.LayoutNodeSetters;
import node.NodeConstructor;
import node.NodeSetter;
import recompose.AttachmentRowUpdate;
import runtime.ComposeNodeHelper;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.EmptyMarker;
import scale.ContentScales;
import shapes.RoundedShapes;
import support.ContentScale;
import text.TextStyleSpec;
import app.theme.CustomColors;
import app.theme.ThemeHolder;
import updates.ComposeNodeUtils;
import updates.Updater;

import coil.ImageLoader;

import com.google.android.gms.internal.mlkit_translate.z8_2;
import com.evrevia.ai.felotranslator.ui.viewmodels.FeedBackViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FeedbackScreenKt {

    /**
     * Draws one attached image with a close button at its top end. Each set bit of defaultsMask
     * makes its argument fall back to a default, and the restart lambda below gets the resolved
     * values rather than the raw arguments.
     */
    public static final void AttachedImageItem(final Uri imageUri, Modifier modifier, final Function0 onClickClose,
                                               float f, float f2, float f3, float f4,
                                               Composer composer, final int changed, final int defaultsMask) {
        ComposeUtils.checkParameterNotNull(imageUri, "imageUri");
        ComposeUtils.checkParameterNotNull(onClickClose, "onClickClose");
        ComposerImpl composerImpl = composer.p(1873294921);
        // Mask bit 2 covers modifier. Bits 8, 16, 32 and 64 cover the image size (58), close
        // button size (24), corner radius (4) and top padding (12).
        Modifier itemModifier = (defaultsMask & 2) != 0 ? androidx.compose.ui.k_2.X : modifier;
        float imageSize = ((defaultsMask & 8) != 0) ? 58 : f;
        float close = ((defaultsMask & 16) != 0) ? 24 : f2;
        float radius = ((defaultsMask & 32) != 0) ? 4 : f3;
        float topPadding = ((defaultsMask & 64) != 0) ? 12 : f4;
        // The box is imageSize wide and imageSize + topPadding tall, with topPadding reserved at
        // the top. With the defaults that gives 58 by 70, and the image itself stays 58 by 58.
        Modifier boxModifier = androidx.compose.foundation.layout.b_2.u(
                androidx.compose.foundation.layout.i0_2.n(itemModifier, imageSize, imageSize + topPadding),
                0.0f, topPadding, 0.0f, 0.0f, 13);
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy centeredBoxPolicy = androidx.compose.foundation.layout.p_2.c(
                androidx.compose.ui.b_2.a, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.compoundKeyHash;
        final PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        ComposeUiNode.L.getClass();
        final NodeConstructor constructor = LayoutNodeSetters.Constructor;
        LayoutContent measureBlocks = androidx.compose.ui.layout.a_2.i(boxModifier);
        // If throwInvalidApplier ever returned, throw null would still stop here with a
        // NullPointerException.
        if (!(composerImpl.applier instanceof Applier)) {
            ComposeErrors.throwInvalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // A node is created only while inserting. On recomposition the existing node is reused and
        // only the changed values are pushed to it.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, centeredBoxPolicy, LayoutNodeSetters.SetMeasurePolicy);
        Updater.set(composerImpl, localMap, LayoutNodeSetters.SetLocalMap);
        NodeSetter setCompositeKeyHash = LayoutNodeSetters.SetCompositeKeyHash;
        // The key hash is written on insert or when it differs from the remembered value, so a
        // node that has not changed is not touched.
        if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
            ComposeNodeUtils.updateKey(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        ComposeNodeUtils.invokeLayoutBlock(0, measureBlocks, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.t_2 boxScope = androidx.compose.foundation.layout.t_2.a;
        ContentScale crop = ContentScales.Crop;
        composerImpl.startReplaceableGroup(236159766);
        PainterTransform transform = PainterTransform.DEFAULT;
        DrawScope.K.getClass();
        int filterQuality = FilterQualities.DEFAULT;
        ImageLoader imageLoader = (ImageLoader) composerImpl.consume(ImageLoaderLocals.LocalImageLoader);
        // Falls back to the context's image loader when none is provided
        ImagePainter painter = ImagePainters.rememberPainter(imageUri,
                imageLoader == null
                        ? ImageLoaders.getImageLoader((Context) composerImpl.consume(androidx.compose.ui.platform.Z_2.b))
                        : imageLoader,
                transform, null, crop, filterQuality, composerImpl);
        composerImpl.endGroup(false);
        Modifier clipModifier = boxScope.c(androidx.compose.ui.b_2.g);
        Modifier sizedModifier = androidx.compose.foundation.layout.i0_2.m(clipModifier, imageSize);
        Modifier clipped = androidx.compose.ui.draw.a_2.b(sizedModifier, RoundedShapes.rounded(radius));
        androidx.compose.foundation.a_2.c(painter, null, clipped, null, crop, 0.0f, null, composerImpl, 24624, 104);
        Modifier iconModifier = boxScope.c(androidx.compose.ui.b_2.c);
        Modifier iconSized = androidx.compose.foundation.layout.i0_2.m(iconModifier, close);
        // The negative offset moves the close button up by topPadding, into the space reserved
        // above the image.
        Modifier iconOffset = androidx.compose.foundation.layout.b_2.o(iconSized, 0, -topPadding);
        // changed >> 6 & 14 moves onClickClose's change bits out of this function's third
        // parameter slot into the first slot, which is where the button receives onClickClose.
        z8_2.d(onClickClose, iconOffset, false, null, null,
                ComposableLambdas.composableLambda(composerImpl, 448091628, new CloseIconContent(radius)),
                composerImpl, (changed >> 6 & 14) | 196608, 28);
        // These closes mirror the groups and node opened above, in reverse order. Dropping or
        // reordering one unbalances the composition.
        composerImpl.endGroup(false);
        composerImpl.endGroup(true);
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        // A non-null scope gets a lambda that re-runs this item with the same resolved arguments
        // and masks.
        androidx.compose.runtime.e_2 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AttachedImageRecompose(imageUri, itemModifier, onClickClose,
                    imageSize, close, radius, topPadding, changed, defaultsMask);
        }
    }

    /**
     * Lays out the attached images in a grid and wires up an image picker. Picker results reach
     * onAddImage through the remembered callback, and removals go to onRemoveImage.
     */
    public static final void AttachmentRow(final List images, final Function1 onAddImage,
                                           final Function1 onRemoveImage, Composer composer, final int changed) {
        ComposeUtils.checkParameterNotNull(images, "images");
        ComposeUtils.checkParameterNotNull(onAddImage, "onAddImage");
        ComposeUtils.checkParameterNotNull(onRemoveImage, "onRemoveImage");
        ComposerImpl composerImpl = composer.p(-1250042013);
        Context context = (Context) composerImpl.consume(androidx.compose.ui.platform.Z_2.b);
        PickImageContract contract = new PickImageContract(0);
        composerImpl.startReplaceableGroup(1793607072);
        // Within mask 112, 32 means the caller already knows onAddImage differs, so the callback
        // is rebuilt. 0 means unknown, so composer.changed decides. Any other value keeps the
        // remembered callback.
        boolean flag = ((changed & 112) ^ 48) > 32 && composerImpl.changed(onAddImage) || (changed & 48) == 32;
        Object callback = composerImpl.rememberedValue();
        if (flag || callback == EmptyMarker.EMPTY) {
            callback = new CallbackAdapter(10, onAddImage);
            composerImpl.updateRememberedValue(callback);
        }
        Function1 resultCallback = (Function1) callback;
        composerImpl.endGroup(false);
        // The launcher is given the remembered callback, so its callback only changes when
        // onAddImage does.
        ResultLauncher launcher = androidx.camera.core.impl.utils.executor.g_2.H(contract, resultCallback, composerImpl, 8);
        composerImpl.startReplaceableGroup(-483455358);
        androidx.compose.ui.k_2 modifier = androidx.compose.ui.k_2.X;
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.w_2.a(
                androidx.compose.foundation.layout.j_2.c,
                androidx.compose.ui.b_2.l, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.compoundKeyHash;
        final PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        ComposeUiNode.L.getClass();
        final NodeConstructor constructor = LayoutNodeSetters.Constructor;
        LayoutContent measureBlocks = androidx.compose.ui.layout.a_2.i(modifier);
        if (!(composerImpl.applier instanceof Applier)) {
            ComposeErrors.throwInvalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, columnPolicy, LayoutNodeSetters.SetMeasurePolicy);
        Updater.set(composerImpl, localMap, LayoutNodeSetters.SetLocalMap);
        NodeSetter setCompositeKeyHash = LayoutNodeSetters.SetCompositeKeyHash;
        if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
            ComposeNodeUtils.updateKey(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        measureBlocks.invoke(new ComposeNodeHelper(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        GridCells columns = new GridCells(64);
        float spacing = 4;
        androidx.compose.foundation.layout.h_2 horizontalSpacing = new androidx.compose.foundation.layout.h_2(spacing);
        androidx.compose.foundation.layout.h_2 verticalSpacing = new androidx.compose.foundation.layout.h_2(spacing);
        AttachmentRowContent itemsContent = new AttachmentRowContent(images, onRemoveImage, launcher, context, 6);
        androidx.camera.core.impl.utils.executor.g_2.e(columns, null, null, null, false, horizontalSpacing, verticalSpacing,
                null, false, itemsContent, composerImpl, 1769472, 414);
        composerImpl.endGroup(false);
        composerImpl.endGroup(true);
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        androidx.compose.runtime.e_2 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope re-runs the row with the same list, callbacks and change bits.
            endRestartGroup.d = new AttachmentRowUpdate(images, onAddImage, onRemoveImage, changed, 9);
        }
    }


    /**
     * This is the whole feedback form in a box that fills the screen. The column holds the title,
     * the required feedback text, the attachment grid, the email field and the send button. A
     * progress indicator shows over it while submitting.
     */
    public static final void FeedbackScreen(final FeedBackViewModel viewModel, Composer composer, final int changed) {
        ComposeUtils.checkParameterNotNull(viewModel, "viewModel");
        ComposerImpl composerImpl = composer.p(372352606);
        // These states are read during composition, so any new value from the view model
        // recomposes this screen.
        State content = FlowStates.collectAsState(viewModel.contentFlow, composerImpl);
        State email = FlowStates.collectAsState(viewModel.emailFlow, composerImpl);
        State images = FlowStates.collectAsState(viewModel.imagesFlow, composerImpl);

        Context context = (Context) composerImpl.consume(androidx.compose.ui.platform.Z_2.b);
        State submitting = FlowStates.collectAsState(viewModel.submittingFlow, composerImpl);
        androidx.compose.ui.k_2 baseModifier = androidx.compose.ui.k_2.X;
        FillElement fillMaxSize = androidx.compose.foundation.layout.i0_2.c;
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy centeredBoxPolicy = androidx.compose.foundation.layout.p_2.c(
                androidx.compose.ui.b_2.a, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.compoundKeyHash;
        final PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        ComposeUiNode.L.getClass();
        final NodeConstructor constructor = LayoutNodeSetters.Constructor;
        LayoutContent measureBlocks = androidx.compose.ui.layout.a_2.i(fillMaxSize);
        Applier applier = composerImpl.applier;
        if (!(applier instanceof Applier)) {
            ComposeErrors.throwInvalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy;
        Updater.set(composerImpl, centeredBoxPolicy, setMeasurePolicy);
        NodeSetter setLocalMap = LayoutNodeSetters.SetLocalMap;
        Updater.set(composerImpl, localMap, setLocalMap);
        NodeSetter setCompositeKeyHash = LayoutNodeSetters.SetCompositeKeyHash;
        if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
            ComposeNodeUtils.updateKey(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        ComposeNodeUtils.invokeLayoutBlock(0, measureBlocks, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.t_2 boxScope = androidx.compose.foundation.layout.t_2.a;
        float paddingDp = 16;
        Modifier paddingModifier = androidx.compose.foundation.layout.b_2.q(fillMaxSize, paddingDp);
        composerImpl.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.e_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
        androidx.compose.ui.d_2 horizontalAlignment = androidx.compose.ui.b_2.l;
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.w_2.a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = composerImpl.compoundKeyHash;
        final PersistentCompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
        LayoutContent measureBlocks2 = androidx.compose.ui.layout.a_2.i(paddingModifier);
        if (!(applier instanceof Applier)) {
            ComposeErrors.throwInvalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
        Updater.set(composerImpl, localMap2, setLocalMap);
        if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash2)) {
            ComposeNodeUtils.updateKey(compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeKeyHash);
        }
        ComposeNodeUtils.invokeLayoutBlock(0, measureBlocks2, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
        String feedbackTitle = context.getString(2131886259);
        CompositionLocal appTypography = AppTypographyHolder.LocalAppTypography;
        TextStyleSpec headlineStyle = ((AppTypography) composerImpl.consume(appTypography)).headlineStyle;
        CompositionLocal customColors = ThemeHolder.LocalCustomColors;
        long textColor = ((CustomColors) composerImpl.consume(customColors)).textColor;
        ComposeUtils.requireNonNull(feedbackTitle);
        TextComposables.Text(feedbackTitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composerImpl, 0, 0, 65530);
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.i0_2.f(baseModifier, 8), composerImpl);

        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.g0_2.a(
                androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.b_2.i, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash4 = composerImpl.compoundKeyHash;
        final PersistentCompositionLocalMap localMap4 = composerImpl.currentCompositionLocalMap();
        LayoutContent measureBlocks4 = androidx.compose.ui.layout.a_2.i(baseModifier);
        if (!(applier instanceof Applier)) {
            ComposeErrors.throwInvalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, rowPolicy, setMeasurePolicy);
        Updater.set(composerImpl, localMap4, setLocalMap);
        if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash4)) {
            ComposeNodeUtils.updateKey(compositeKeyHash4, composerImpl, compositeKeyHash4, setCompositeKeyHash);
        }
        ComposeNodeUtils.invokeLayoutBlock(0, measureBlocks4, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
        // The asterisk marks the feedback text as required, which matches the send rule below.
        TextComposables.Text("*", null, Colors.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.consume(appTypography)).labelStyle, composerImpl, 390, 0, 65530);
        String contentLabel = context.getString(2131886946);
        TextStyleSpec feedbackLabelStyle = ((AppTypography) composerImpl.consume(appTypography)).labelStyle;
        long feedbackTextColor = ((CustomColors) composerImpl.consume(customColors)).textColor;
        ComposeUtils.requireNonNull(contentLabel);
        TextComposables.Text(contentLabel, null, feedbackTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, feedbackLabelStyle, composerImpl, 0, 0, 65530);
        // Closes the asterisk and label row. The flags mirror the groups and node it opened.
        ComposeNodeUtils.endGroups(composerImpl, false, true, false, false);

        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy feedbackColumnPolicy = androidx.compose.foundation.layout.w_2.a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash9 = composerImpl.compoundKeyHash;
        final PersistentCompositionLocalMap localMap9 = composerImpl.currentCompositionLocalMap();
        LayoutContent measureBlocks9 = androidx.compose.ui.layout.a_2.i(baseModifier);
        if (!(applier instanceof Applier)) {
            ComposeErrors.throwInvalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, feedbackColumnPolicy, setMeasurePolicy);
        Updater.set(composerImpl, localMap9, setLocalMap);
        if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash9)) {
            ComposeNodeUtils.updateKey(compositeKeyHash9, composerImpl, compositeKeyHash9, setCompositeKeyHash);
        }
        ComposeNodeUtils.invokeLayoutBlock(0, measureBlocks9, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
        FunctionReferenceAdapter changeCallback = new FunctionReferenceAdapter(4, viewModel);
        Modifier textFieldModifier = androidx.compose.foundation.layout.i0_2.d(baseModifier, 1.0f);
        // Sets a minimum height of 120. NaN leaves the maximum unspecified, so the field is not
        // capped from above.
        Modifier minHeightModifier = androidx.compose.foundation.layout.i0_2.g(textFieldModifier, 120, Float.NaN);
        TextLabelContent feedbackHint = new TextLabelContent(context, 0);
        TextFieldComponents.TextField((String) content.getValue(), changeCallback, minHeightModifier, false, false, null, ComposableLambdas.composableLambda(composerImpl, 1924822762, feedbackHint), null, null, null, null, null, null, false, null, null, null, false, 10, 0, null, null, null, composerImpl, 1573248, 113246208, 0, 7995320);

        // The counter sits in its own group, so when it appears or disappears the slots of later
        // composables do not shift.
        composerImpl.startReplaceableGroup(1570485436);
        // The counter shows from 1950 characters on, for example "1950/2000". The 2000 is fixed
        // text; this screen does not trim the input.
        if (((String) content.getValue()).length() >= 1950) {
            String counterText = ((String) content.getValue()).length() + "/2000";
            TextStyleSpec counterStyle = ((AppTypography) composerImpl.consume(appTypography)).labelStyle;
            TextComposables.Text(counterText, null, ((CustomColors) composerImpl.consume(customColors)).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, counterStyle, composerImpl, 0, 0, 65530);
        }
        ComposeNodeUtils.endGroups(composerImpl, false, false, true, false);

        composerImpl.endGroup(false);
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.i0_2.f(baseModifier, paddingDp), composerImpl);
        // Fills the label with the current attachment count and a fixed "6". Two images give the
        // arguments "2" and "6".
        String attachmentLabel = context.getString(2131886514, String.valueOf(((List) images.getValue()).size()), "6");
        TextStyleSpec attachTitleStyle = ((AppTypography) composerImpl.consume(appTypography)).bodyStyle;
        long attachTitleColor = ((CustomColors) composerImpl.consume(customColors)).textColor;
        ComposeUtils.requireNonNull(attachmentLabel);
        TextComposables.Text(attachmentLabel, null, attachTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, attachTitleStyle, composerImpl, 0, 0, 65530);
        // images comes from state, so adding or removing an image through the view model
        // recomposes the grid and the count above it.
        AttachmentRow((List) images.getValue(), new FunctionReferenceAdapter(5, viewModel), new FunctionReferenceAdapter(6, viewModel), composerImpl, 8);
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.i0_2.f(baseModifier, paddingDp), composerImpl);

        String emailLabel = context.getString(2131886951);
        TextStyleSpec emailLabelStyle = ((AppTypography) composerImpl.consume(appTypography)).bodyStyle;
        long emailLabelColor = ((CustomColors) composerImpl.consume(customColors)).textColor;
        ComposeUtils.requireNonNull(emailLabel);
        TextComposables.Text(emailLabel, null, emailLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emailLabelStyle, composerImpl, 0, 0, 65530);

        String emailValue = (String) email.getValue();
        FunctionReferenceAdapter emailChangeCallback = new FunctionReferenceAdapter(7, viewModel);
        Modifier emailTextFieldModifier = androidx.compose.foundation.layout.i0_2.d(baseModifier, 1.0f);
        KeyboardOptions keyboardOptions = new KeyboardOptions(6, 27);
        TextLabelContent emailHint = new TextLabelContent(context, 1);
        TextFieldComponents.TextField(emailValue, emailChangeCallback, emailTextFieldModifier, false, false, null, ComposableLambdas.composableLambda(composerImpl, -156808460, emailHint), null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composerImpl, 1573248, 12779520, 0, 8224696);

        androidx.compose.foundation.layout.e_2 bottomArrangement = androidx.compose.foundation.layout.j_2.d;
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy buttonColumnPolicy = androidx.compose.foundation.layout.w_2.a(bottomArrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash12 = composerImpl.compoundKeyHash;
        final PersistentCompositionLocalMap localMap12 = composerImpl.currentCompositionLocalMap();
        LayoutContent measureBlocks12 = androidx.compose.ui.layout.a_2.i(fillMaxSize);
        if (!(applier instanceof Applier)) {
            ComposeErrors.throwInvalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, buttonColumnPolicy, setMeasurePolicy);
        Updater.set(composerImpl, localMap12, setLocalMap);
        if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash12)) {
            ComposeNodeUtils.updateKey(compositeKeyHash12, composerImpl, compositeKeyHash12, setCompositeKeyHash);
        }
        measureBlocks12.invoke(new ComposeNodeHelper(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        // Send is bound to the view model. Under the rule below, 9 characters leave the button
        // disabled and 10 enable it.
        androidx.activity.z_2 sendCallback = new androidx.activity.z_2(6, viewModel);
        // Sending needs at least 10 characters of feedback
        boolean sendEnabled = ((String) content.getValue()).length() > 0 && ((String) content.getValue()).length() >= 10;
        ButtonContent sendButtonContent = new ButtonContent(9, context);
        androidx.camera.core.impl.utils.executor.g_2.a(sendCallback,
                androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.i0_2.d(baseModifier, 1.0f), paddingDp),
                sendEnabled, null, null, null, null, null, null,
                ComposableLambdas.composableLambda(composerImpl, -2084609737, sendButtonContent), composerImpl, 805306416, 504);
        // Closes the button column. The next call closes the form column that contains it.
        ComposeNodeUtils.endGroups(composerImpl, false, true, false, false);

        ComposeNodeUtils.endGroups(composerImpl, false, true, false, false);
        // The indicator is emitted after the form column inside the outer box, so while submitting
        // it draws on top of the form. Its own group keeps the slots stable when it toggles.
        composerImpl.startReplaceableGroup(-89863131);
        if (((Boolean) submitting.getValue()).booleanValue()) {
            CircularProgressComponents.CircularProgress(boxScope.c(androidx.compose.ui.b_2.e), 0L, 0.0f, 0L, 0, composerImpl, 0, 30);
        }
        ComposeNodeUtils.endGroups(composerImpl, false, false, true, false);

        composerImpl.endGroup(false);
        // The scope re-runs the screen with the same view model and change bits.
        androidx.compose.runtime.e_2 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeHandler(changed, 11, viewModel);
        }
    }

}
