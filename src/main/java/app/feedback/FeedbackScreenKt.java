/*
 * Compose UI for the feedback form. FeedbackScreen reads content, email, images and submitting
 * from FeedBackViewModel flows and lays out a padded column: title, required content field with a
 * length counter, attachment grid, email field and a bottom-aligned send button, with a centered
 * progress indicator drawn over it while submitting. Every edit goes back through a view model
 * setter, so the screen keeps no form values of its own. AttachmentRow owns the system content
 * picker and passes picked Uris up through onAddImage; AttachedImageItem draws one cropped,
 * rounded image with a close button. Each function opens a restart group, builds layout nodes
 * directly with the composer, and registers itself to be re-run on recomposition.
 */
package app.feedback;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelKt;

import app.checks.ComposeUtils;
import app.viewmodel.jobs.FeedbackSubmitter;
import handlers.AttachmentRowContent;

import coil.Coil;
import coil.ImageLoader;
import coil.compose.AsyncImagePainter;
import coil.compose.LocalImageLoaderKt;

import com.evrevia.ai.felotranslator.R;
import com.evrevia.ai.felotranslator.ui.viewmodels.FeedBackViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class FeedbackScreenKt {

    /**
     * Draws one attached image with a close button at its corner. Set bits in defaultsMask mark
     * parameters the caller left out, and for those the defaults below replace the passed value.
     */
    public static final void AttachedImageItem(final Uri imageUri, Modifier modifier, final Function0 onClickClose,
                                               float size, float closeSize, float cornerRadius, float paddingTop,
                                               Composer composer, final int changed, final int defaultsMask) {
        ComposeUtils.checkParameterNotNull(imageUri, "imageUri");
        ComposeUtils.checkParameterNotNull(onClickClose, "onClickClose");
        // The restart group lets Compose later re-run just this function through the scope
        // registered at the end.
        Composer composerImpl = composer.startRestartGroup(1873294921);
        // Example: defaultsMask 10 (bits 2 and 8) gives Modifier.Companion and size 58, while
        // closeSize, cornerRadius and paddingTop keep their passed values.
        Modifier itemModifier = (defaultsMask & 2) != 0 ? Modifier.Companion : modifier;
        float imageSize = ((defaultsMask & 8) != 0) ? 58 : size;
        float close = ((defaultsMask & 16) != 0) ? 24 : closeSize;
        float radius = ((defaultsMask & 32) != 0) ? 4 : cornerRadius;
        float topPadding = ((defaultsMask & 64) != 0) ? 12 : paddingTop;
        // The box is sized from imageSize and imageSize + topPadding, which is 58 and 70 with the
        // defaults, and topPadding is its only nonzero padding.
        Modifier boxModifier = FeedbackComposeAdapters.padding(
                FeedbackComposeAdapters.size(itemModifier, imageSize, imageSize + topPadding),
                0.0f, topPadding, 0.0f, 0.0f);
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy centeredBoxPolicy = BoxKt.rememberBoxMeasurePolicy(
                Alignment.Companion.getTopStart(), false, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        final Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Function3 measureBlocks = LayoutKt.modifierMaterializerOf(boxModifier);
        // invalidApplier throws, so composition stops here unless the composer's applier is an
        // Applier.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // During the first composition the layout node is created; on later recompositions the
        // existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        FeedbackComposeAdapters.set(composerImpl, centeredBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        FeedbackComposeAdapters.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The compound key hash is written to the node only on insert or when it differs from the
        // remembered value, so most recompositions skip that write.
        if (composerImpl.getInserting() || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
            FeedbackComposeAdapters.updateKey(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        FeedbackComposeAdapters.invokeLayoutBlock(0, measureBlocks, FeedbackComposeAdapters.skippableUpdater(composerImpl), composerImpl, 2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        ContentScale crop = ContentScale.Companion.getCrop();
        composerImpl.startReplaceableGroup(236159766);
        Function1 transform = AsyncImagePainter.Companion.getDefaultTransform();
        DrawScope.Companion.getClass();
        int filterQuality = FeedbackComposeAdapters.getDefaultFilterQuality();
        ImageLoader imageLoader = composerImpl.consume(LocalImageLoaderKt.getLocalImageLoader());
        // Falls back to the context's image loader when none is provided
        AsyncImagePainter painter = FeedbackComposeAdapters.rememberPainter(imageUri,
                imageLoader == null
                        ? Coil.imageLoader(composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                        : imageLoader,
                transform, null, crop, filterQuality, composerImpl, 0);
        composerImpl.endReplaceableGroup();
        // The image is aligned to the bottom start and the close button to the top end, so the
        // button sits over the image's top right corner; its offset of (0, -topPadding) moves it
        // toward the padded strip above the image.
        Modifier clipModifier = boxScope.align(Modifier.Companion, Alignment.Companion.getBottomStart());
        Modifier sizedModifier = FeedbackComposeAdapters.size(clipModifier, imageSize);
        Modifier clipped = ClipKt.clip(sizedModifier, FeedbackComposeAdapters.roundedShape(radius));
        // Crop is given to both the painter and the Image, so the picture fills the rounded square
        // and is cut rather than letterboxed.
        ImageKt.Image(painter, null, clipped, null, crop, 0.0f, null, composerImpl, 24624, 104);
        Modifier iconModifier = boxScope.align(Modifier.Companion, Alignment.Companion.getTopEnd());
        Modifier iconSized = FeedbackComposeAdapters.size(iconModifier, close);
        Modifier iconOffset = FeedbackComposeAdapters.offset(iconSized, 0, -topPadding);
        // (changed >> 6 & 14) moves the change bits of onClickClose, the third parameter, into the
        // slot IconButton reads for its first parameter.
        IconButtonKt.IconButton(onClickClose, iconOffset, false, null, null, null,
                (Function2) ComposableLambdaKt.composableLambda(composerImpl, 448091628, true, new CloseIconContent(radius)),
                composerImpl, (changed >> 6 & 14) | 196608, 60);
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // endRestartGroup is null when nothing read here can trigger recomposition; otherwise
        // ImageWithActionContent is registered with the resolved values and the same defaultsMask.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ImageWithActionContent(imageUri, itemModifier, onClickClose,
                    imageSize, close, radius, topPadding, changed, defaultsMask));
        }
    }

    /**
     * Shows the attachment grid and connects the system content picker to onAddImage; removal
     * reaches the grid items through AttachmentRowContent.
     */
    public static final void AttachmentRow(final List images, final Function1 onAddImage,
                                           final Function1 onRemoveImage, Composer composer, final int changed) {
        ComposeUtils.checkParameterNotNull(images, "images");
        ComposeUtils.checkParameterNotNull(onAddImage, "onAddImage");
        ComposeUtils.checkParameterNotNull(onRemoveImage, "onRemoveImage");
        Composer composerImpl = composer.startRestartGroup(-1250042013);
        Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // GetContent opens the system picker for a single item and returns its Uri, or null when
        // the user backs out.
        ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
        composerImpl.startReplaceableGroup(1793607072);
        // Decides whether the remembered callback must be rebuilt. Bits under mask 112 describe
        // onAddImage: 32 means known changed, so the second test passes; 0 means unknown, 0 ^ 48 =
        // 48 > 32, so composerImpl.changed decides; 16 and 48 give 32 and 0, neither above 32, so
        // nothing is rebuilt.
        boolean flag = ((changed & 112) ^ 48) > 32 && composerImpl.changed(onAddImage) || (changed & 48) == 32;
        Object callback = composerImpl.rememberedValue();
        // Empty means nothing was remembered yet, as on first composition.
        if (flag || callback == Composer.Companion.getEmpty()) {
            // A cancelled pick gives no Uri and adds nothing.
            callback = (Function1<Object, Unit>) uri -> {
                if (uri != null) {
                    onAddImage.invoke(uri);
                }
                return Unit.INSTANCE;
            };
            composerImpl.updateRememberedValue(callback);
        }
        Function1 resultCallback = (Function1) callback;
        composerImpl.endReplaceableGroup();
        // The launcher is remembered across recompositions and always delivers to the latest
        // resultCallback.
        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, resultCallback, composerImpl, 8);
        composerImpl.startReplaceableGroup(-483455358);
        Modifier modifier = Modifier.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        final Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Function3 measureBlocks = LayoutKt.modifierMaterializerOf(modifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        FeedbackComposeAdapters.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        FeedbackComposeAdapters.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
            FeedbackComposeAdapters.updateKey(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        measureBlocks.invoke(FeedbackComposeAdapters.skippableUpdater(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        GridCells columns = FeedbackComposeAdapters.adaptiveCells(64);
        float spacing = 4;
        Arrangement.HorizontalOrVertical horizontalSpacing = FeedbackComposeAdapters.spacedBy(spacing);
        Arrangement.HorizontalOrVertical verticalSpacing = FeedbackComposeAdapters.spacedBy(spacing);
        // AttachmentRowContent gets the images, the remove callback, the launcher and the context
        // to build the grid items; the 6 here matches the second format argument of the
        // attachments label in FeedbackScreen.
        AttachmentRowContent itemsContent = new AttachmentRowContent(images, onRemoveImage, launcher, context, 6);
        LazyGridDslKt.LazyVerticalGrid(columns, null, null, null, false, horizontalSpacing, verticalSpacing,
                null, false, null, itemsContent, composerImpl, 1769472, 0, 926);
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs with the same arguments; changed | 1 sets the force bit so the call
            // recomposes instead of skipping.
            endRestartGroup.updateScope((c, force) -> {
                AttachmentRow(images, onAddImage, onRemoveImage, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }


    /**
     * Whole feedback form bound to viewModel; the view model must already be built, as every
     * displayed value is read from its flows.
     */
    public static final void FeedbackScreen(final FeedBackViewModel viewModel, Composer composer, final int changed) {
        ComposeUtils.checkParameterNotNull(viewModel, "viewModel");
        Composer composerImpl = composer.startRestartGroup(372352606);
        // Reading getValue on these states during composition subscribes FeedbackScreen, so each
        // new value from any of the four flows recomposes the screen.
        State content = SnapshotStateKt.collectAsState(viewModel.getContentFlow(), null, composerImpl, 8, 1);
        State email = SnapshotStateKt.collectAsState(viewModel.getEmailFlow(), null, composerImpl, 8, 1);
        // images holds the attached Uris; its size feeds the attachments label and the list itself
        // feeds AttachmentRow.
        State images = SnapshotStateKt.collectAsState(viewModel.getImagesFlow(), null, composerImpl, 8, 1);

        Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        State submitting = SnapshotStateKt.collectAsState(viewModel.getSubmittingFlow(), null, composerImpl, 8, 1);
        Modifier baseModifier = Modifier.Companion;
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy centeredBoxPolicy = BoxKt.rememberBoxMeasurePolicy(
                Alignment.Companion.getTopStart(), false, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        final Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Function3 measureBlocks = LayoutKt.modifierMaterializerOf(fillMaxSize);
        // The applier is read once and reused for the check before each nested layout below.
        Applier applier = composerImpl.getApplier();
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        FeedbackComposeAdapters.set(composerImpl, centeredBoxPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        FeedbackComposeAdapters.set(composerImpl, localMap, setLocalMap);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
            FeedbackComposeAdapters.updateKey(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        FeedbackComposeAdapters.invokeLayoutBlock(0, measureBlocks, FeedbackComposeAdapters.skippableUpdater(composerImpl), composerImpl, 2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // 16 serves as the outer padding, the gap between sections and the padding around the send
        // button.
        float paddingDp = 16;
        Modifier paddingModifier = FeedbackComposeAdapters.padding(fillMaxSize, paddingDp);
        // Content column, padded 16 inside the full-size box, stacking every field from top to
        // bottom.
        composerImpl.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = composerImpl.getCompoundKeyHash();
        final CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
        Function3 measureBlocks2 = LayoutKt.modifierMaterializerOf(paddingModifier);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        FeedbackComposeAdapters.set(composerImpl, columnPolicy, setMeasurePolicy);
        FeedbackComposeAdapters.set(composerImpl, localMap2, setLocalMap);
        if (composerImpl.getInserting() || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash2)) {
            FeedbackComposeAdapters.updateKey(compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeKeyHash);
        }
        FeedbackComposeAdapters.invokeLayoutBlock(0, measureBlocks2, FeedbackComposeAdapters.skippableUpdater(composerImpl), composerImpl, 2058660585);
        String feedbackTitle = context.getString(R.string.feedback_title);
        Typography appTypography = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable);
        TextStyle headlineStyle = appTypography.getHeadlineSmall();
        ColorScheme customColors = MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable);
        long textColor = FeedbackComposeAdapters.textColor(customColors);
        ComposeUtils.requireNonNull(feedbackTitle);
        FeedbackComposeAdapters.Text(feedbackTitle, textColor, headlineStyle, composerImpl, 0);
        SpacerKt.Spacer(FeedbackComposeAdapters.height(baseModifier, 8), composerImpl, 0);

        // Row placing the required marker and the content label side by side.
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash4 = composerImpl.getCompoundKeyHash();
        final CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
        Function3 measureBlocks4 = LayoutKt.modifierMaterializerOf(baseModifier);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        FeedbackComposeAdapters.set(composerImpl, rowPolicy, setMeasurePolicy);
        FeedbackComposeAdapters.set(composerImpl, localMap4, setLocalMap);
        if (composerImpl.getInserting() || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash4)) {
            FeedbackComposeAdapters.updateKey(compositeKeyHash4, composerImpl, compositeKeyHash4, setCompositeKeyHash);
        }
        FeedbackComposeAdapters.invokeLayoutBlock(0, measureBlocks4, FeedbackComposeAdapters.skippableUpdater(composerImpl), composerImpl, 2058660585);
        // The asterisk in the error color marks the content field as required, matching the send
        // rule below.
        FeedbackComposeAdapters.Text("*", FeedbackComposeAdapters.getErrorColor(), appTypography.getLabelLarge(), composerImpl, 0);
        String contentLabel = context.getString(R.string.feedback_content_label);
        TextStyle feedbackLabelStyle = appTypography.getLabelLarge();
        long feedbackTextColor = FeedbackComposeAdapters.textColor(customColors);
        ComposeUtils.requireNonNull(contentLabel);
        FeedbackComposeAdapters.Text(contentLabel, feedbackTextColor, feedbackLabelStyle, composerImpl, 0);
        FeedbackComposeAdapters.endGroups(composerImpl, false, true, false, false);

        // Inner column stacking the content field and its counter.
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy feedbackColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash9 = composerImpl.getCompoundKeyHash();
        final CompositionLocalMap localMap9 = composerImpl.getCurrentCompositionLocalMap();
        Function3 measureBlocks9 = LayoutKt.modifierMaterializerOf(baseModifier);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        FeedbackComposeAdapters.set(composerImpl, feedbackColumnPolicy, setMeasurePolicy);
        FeedbackComposeAdapters.set(composerImpl, localMap9, setLocalMap);
        if (composerImpl.getInserting() || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash9)) {
            FeedbackComposeAdapters.updateKey(compositeKeyHash9, composerImpl, compositeKeyHash9, setCompositeKeyHash);
        }
        FeedbackComposeAdapters.invokeLayoutBlock(0, measureBlocks9, FeedbackComposeAdapters.skippableUpdater(composerImpl), composerImpl, 2058660585);
        // The field shows content from getContentFlow while each edit is written to
        // getFeedbackText, so what appears after typing is whatever content then emits.
        Function1 changeCallback = (Function1<String, Unit>) text -> {
            viewModel.getFeedbackText().setValue(text);
            return Unit.INSTANCE;
        };
        Modifier textFieldModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f);
        // Minimum height 120 with NaN as the maximum leaves the field free to grow with its text.
        Modifier minHeightModifier = FeedbackComposeAdapters.heightIn(textFieldModifier, 120, Float.NaN);
        TextLabelContent feedbackHint = new TextLabelContent(context, 0);
        TextFieldKt.TextField((String) content.getValue(), changeCallback, minHeightModifier, false, false, null, (Function2) ComposableLambdaKt.composableLambda(composerImpl, 1924822762, true, feedbackHint), null, null, null, null, null, null, false, null, null, null, false, 10, 0, null, null, null, composerImpl, 1573248, 113246208, 0, 7995320);

        composerImpl.startReplaceableGroup(1570485436);
        // The counter shows only near the limit: 1949 characters show nothing, 1950 shows
        // "1950/2000".
        if (((String) content.getValue()).length() >= 1950) {
            String counterText = ((String) content.getValue()).length() + "/2000";
            TextStyle counterStyle = appTypography.getLabelLarge();
            FeedbackComposeAdapters.Text(counterText, FeedbackComposeAdapters.textColor(customColors), counterStyle, composerImpl, 0);
        }
        FeedbackComposeAdapters.endGroups(composerImpl, false, false, true, false);

        composerImpl.endReplaceableGroup();
        SpacerKt.Spacer(FeedbackComposeAdapters.height(baseModifier, paddingDp), composerImpl, 0);
        // The label gets the current image count and "6" as its two format arguments; three images
        // give "3" and "6".
        String attachmentLabel = context.getString(R.string.feedback_attachments, String.valueOf(((List) images.getValue()).size()), "6");
        TextStyle attachTitleStyle = appTypography.getBodyMedium();
        long attachTitleColor = FeedbackComposeAdapters.textColor(customColors);
        ComposeUtils.requireNonNull(attachmentLabel);
        FeedbackComposeAdapters.Text(attachmentLabel, attachTitleColor, attachTitleStyle, composerImpl, 0);
        // Adding copies the view model's current list, appends the Uri and sets the copy, so the
        // list already held in state is never changed in place.
        AttachmentRow((List) images.getValue(), (Function1<Uri, Unit>) uri -> {
            List added = new ArrayList(viewModel.getImages().getValue());
            added.add(uri);
            viewModel.getImages().setValue(added);
            return Unit.INSTANCE;
        }, (Function1<Uri, Unit>) uri -> {
            List remaining = new ArrayList(viewModel.getImages().getValue());
            remaining.remove(uri);
            viewModel.getImages().setValue(remaining);
            return Unit.INSTANCE;
        }, composerImpl, 8);
        SpacerKt.Spacer(FeedbackComposeAdapters.height(baseModifier, paddingDp), composerImpl, 0);

        // Unlike the content label, the email label has no asterisk and plays no part in
        // sendEnabled.
        String emailLabel = context.getString(R.string.feedback_email_label);
        TextStyle emailLabelStyle = appTypography.getBodyMedium();
        long emailLabelColor = FeedbackComposeAdapters.textColor(customColors);
        ComposeUtils.requireNonNull(emailLabel);
        FeedbackComposeAdapters.Text(emailLabel, emailLabelColor, emailLabelStyle, composerImpl, 0);

        String emailValue = (String) email.getValue();
        Function1 emailChangeCallback = (Function1<String, Unit>) text -> {
            viewModel.getContactInfo().setValue(text);
            return Unit.INSTANCE;
        };
        Modifier emailTextFieldModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f);
        KeyboardOptions keyboardOptions = FeedbackComposeAdapters.emailKeyboardOptions();
        TextLabelContent emailHint = new TextLabelContent(context, 1);
        TextFieldKt.TextField(emailValue, emailChangeCallback, emailTextFieldModifier, false, false, null, (Function2) ComposableLambdaKt.composableLambda(composerImpl, -156808460, true, emailHint), null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composerImpl, 1573248, 12779520, 0, 8224696);

        // Within the padded column this column is measured after the fields and fills the
        // remaining height, so its bottom arrangement places the send button at the bottom of the
        // screen.
        Arrangement.Vertical bottomArrangement = Arrangement.INSTANCE.getBottom();
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy buttonColumnPolicy = ColumnKt.columnMeasurePolicy(bottomArrangement, horizontalAlignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash12 = composerImpl.getCompoundKeyHash();
        final CompositionLocalMap localMap12 = composerImpl.getCurrentCompositionLocalMap();
        Function3 measureBlocks12 = LayoutKt.modifierMaterializerOf(fillMaxSize);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        FeedbackComposeAdapters.set(composerImpl, buttonColumnPolicy, setMeasurePolicy);
        FeedbackComposeAdapters.set(composerImpl, localMap12, setLocalMap);
        if (composerImpl.getInserting() || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash12)) {
            FeedbackComposeAdapters.updateKey(compositeKeyHash12, composerImpl, compositeKeyHash12, setCompositeKeyHash);
        }
        measureBlocks12.invoke(FeedbackComposeAdapters.skippableUpdater(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        // Submission runs in the view model's scope, so it belongs to the view model rather than
        // this composition and keeps running if the screen leaves composition; each press starts
        // its own FeedbackSubmitter.
        Function0 sendCallback = () -> {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new FeedbackSubmitter(viewModel).run(continuation));
            return Unit.INSTANCE;
        };
        // Sending needs at least 10 characters of feedback
        boolean sendEnabled = ((String) content.getValue()).length() > 0 && ((String) content.getValue()).length() >= 10;
        // Skips re-emitting the label when the composer reports no change and allows skipping;
        // otherwise it shows the submit string.
        Function3 sendButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (row, c, flags) -> {
            if ((flags & 81) == 16 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                FeedbackComposeAdapters.Text(context.getString(R.string.feedback_submit), c, 0);
            }
            return Unit.INSTANCE;
        };
        ButtonKt.Button(sendCallback,
                FeedbackComposeAdapters.padding(SizeKt.fillMaxWidth(baseModifier, 1.0f), paddingDp),
                sendEnabled, null, null, null, null, null, null,
                (Function3) ComposableLambdaKt.composableLambda(composerImpl, -2084609737, true, sendButtonContent), composerImpl, 805306416, 504);
        FeedbackComposeAdapters.endGroups(composerImpl, false, true, false, false);

        FeedbackComposeAdapters.endGroups(composerImpl, false, true, false, false);
        composerImpl.startReplaceableGroup(-89863131);
        // The indicator is emitted after the content column inside the box and aligned to its
        // center, so while submitting is true it draws over the form.
        if (((Boolean) submitting.getValue()).booleanValue()) {
            FeedbackComposeAdapters.CircularProgressIndicator(boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()), composerImpl, 0);
        }
        FeedbackComposeAdapters.endGroups(composerImpl, false, false, true, false);

        composerImpl.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs the screen with the same view model; changed | 1 forces recomposition
            // instead of a skip.
            endRestartGroup.updateScope((c, force) -> {
                FeedbackScreen(viewModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
