/*
 * Provides composable bodies for three kinds of container, chosen by an integer selector, and
 * reads the three constructor values differently for each selector. Selector 0 draws content in a
 * box whose layer value animates between 1 and 0, depending on whether the transition shows this
 * content's own state. Selector 1 places a slot in a weighted row child with optional horizontal
 * spacing. Higher selectors build typography and shapes from a text style spec and a size spec and
 * hand them to ThemeProvider with the content. invoke always forwards to Content, and each branch
 * closes every composer group and node it opens, in reverse order.
 */
package animation.transition;

import align.AlignmentValue;

import app.checks.ComposeUtils;

import app.support3.AnimatedValue;
import app.support3.ComposeStateHolder;
import app.support3.ValueConverter;
import app.support3.ValueConverters;

import base.UnitValue;

import blocks.MaterializerBlock;

import composables.ComposableLambdas;

import dimens.Spacing;

import fonts.AppFontFamily;
import fonts.DefaultFontFamily;
import fonts.FontListFamily;
import fonts.FontWeightValue;

import helpers.ComposeSupport;
import helpers.NodeSupport;

import material.AppShapes;
import material.AppTypography;
import material.ColorPalette;
import material.LocalShapes;
import material.LocalTypography;
import app.ui.compose2.SlotContentLambda;

import nodes.NodeFactory;
import nodes.NodeKeySetter;
import nodes.NodeSetters;

import runtime.ComposerValues;
import runtime.StaticLocal;

import shapes.CornerShape;
import shapes.ShapeBase;
import shapes.ShapeFactory;

import support.ComposeErrors;
import support.LambdaBase;

import text.TextAppearance;

import theme.AppColors;
import theme.LocalAppColors;
import theme.SizeSpec;
import theme.TextStyleSpec;

import theming.ThemeProvider;

import units.TextUnits;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.Font;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TransitionContentLambda extends LambdaBase implements Function2 {
    /**
     * Selects the branch in Content; it is fixed at construction and decides how the three Object
     * fields are cast.
     */
    public final int selector;
    /**
     * Holds a ComposeStateHolder for selector 0, a RowScope for selector 1, and AppColors for
     * higher selectors.
     */
    public final Object transitionState;
    /**
     * Holds a FiniteAnimationSpec for selector 0, an optional Function2 used only in a null test
     * for selector 1, and a TextStyleSpec for higher selectors.
     */
    public final Object animationSpec;
    /**
     * Holds, for selector 0, the state this content stands for, which is compared with the holder
     * and passed to the content. For selector 1 it is an optional Function2 used only in a null
     * test, and for higher selectors a SizeSpec.
     */
    public final Object targetState;
    /**
     * Holds a Function3 taking the target state for selector 0, and a Function2 content slot for
     * selector 1 and above.
     */
    public final Function content;

    /**
     * Composable body; i carries the caller's flags, and every branch first checks them to decide
     * whether the whole body can be skipped.
     */
    public final void Content(Composer composer, int i) {
        AlignmentValue alignment = androidx.compose.ui.b_2.a;
        Integer zero = 0;
        androidx.compose.ui.k_2 modifierCompanion = androidx.compose.ui.k_2.X;
        int selector = this.selector;
        Function content = this.content;
        Object targetState = this.targetState;
        AppFontFamily fontFamily = null;
        Object animationSpec = this.animationSpec;
        Object transitionState = this.transitionState;
        switch (selector) {
            case 0:
                // When the flags masked with 11 equal exactly 2 and the composer reports skipping,
                // the body jumps to the group end and keeps the previous output.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeStateHolder holder = (ComposeStateHolder) transitionState;
                    // The given spec is wrapped here and later resolved against the holder's
                    // current segment, so each segment can get its own spec.
                    SegmentSpecLambda specLambda = new SegmentSpecLambda(2, (FiniteAnimationSpec) animationSpec);
                    composer.startReplaceableGroup(-1338768149);
                    ValueConverter converter = ValueConverters.FLOAT;
                    composer.startReplaceableGroup(-142660079);
                    Object currentState = holder.getCurrentState();
                    composer.startReplaceableGroup(-438678252);
                    // Fully visible only while the shown state is this content's state.
                    float initialAlpha = ComposeUtils.nullSafeEquals(currentState, targetState) ? 1.0F : 0.0F;
                    composer.endReplaceableGroup();
                    Float initialValue = initialAlpha;
                    Object target = holder.state.getValue();
                    composer.startReplaceableGroup(-438678252);
                    // The target alpha uses the same rule as the initial one; e.g. with current
                    // state A, target state B and this content standing for B, alpha runs from 0
                    // to 1, while the box for A runs from 1 to 0.
                    float targetAlpha = ComposeUtils.nullSafeEquals(target, targetState) ? 1.0F : 0.0F;
                    composer.endReplaceableGroup();
                    // g_2.B receives the holder, the start and target values, the resolved spec
                    // and the float converter, and yields the AnimatedValue that the layer block
                    // reads below.
                    AnimatedValue alpha = androidx.camera.core.impl.utils.executor.g_2.B(holder, initialValue, targetAlpha,
                            (FiniteAnimationSpec) specLambda.resolve(holder.getSegment(), composer, zero), converter,
                            composer);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(317054099);
                    // The layer block is rebuilt only when the animated value object changes or
                    // nothing has been remembered yet; otherwise the same lambda is reused across
                    // recompositions.
                    boolean changed = composer.changed(alpha);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerValues.EMPTY) {
                        // StateValueLambda selector 0 passes the animated float to the graphics
                        // layer scope on each call, so the layer follows the animation without
                        // recomposing this body.
                        remembered = new StateValueLambda(alpha, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 layerBlock = (Function1) remembered;
                    composer.endReplaceableGroup();
                    // The remembered block is applied to the modifier companion through a_2.n, and
                    // the resulting modifier is the one materialized into the node below.
                    Modifier modifier = androidx.compose.ui.graphics.a_2.n(modifierCompanion, layerBlock);
                    Function3 boxContent = (Function3) content;
                    composer.startReplaceableGroup(733328855);
                    // The measure policy is built from the fixed alignment and false before the
                    // node starts, because it is written into the node right after creation.
                    MeasurePolicy policy = androidx.compose.foundation.layout.p_2.c(alignment, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.getCompoundKeyHash();
                    PersistentCompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    MaterializerBlock materializer = androidx.compose.ui.layout.a_2.i(modifier);
                    // The applier check must pass before any node is emitted; otherwise
                    // ComposeErrors.invalidApplier is called and a throw follows, so nothing below
                    // runs.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a new node comes from the factory; on later passes the
                    // existing node at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and composition locals are written through the node
                    // setters by way of ComposeSupport.update.
                    ComposeSupport.update(composer, policy, NodeSetters.setMeasurePolicy);
                    ComposeSupport.update(composer, map, NodeSetters.setLocals);
                    NodeKeySetter keySetter = NodeSetters.setKeyHash;
                    // The key hash is applied when inserting, or when the remembered value differs
                    // from the current compound key hash.
                    if (composer.getInserting() || !ComposeUtils.nullSafeEquals(composer.rememberedValue(), keyHash)) {
                        NodeSupport.applyKeyHash(keyHash, composer, keyHash, keySetter);
                    }
                    // The modifier is materialized into the node before the content runs, so the
                    // content is composed inside the animated box.
                    NodeSupport.materialize(composer, materializer, composer, zero, 2058660585);
                    // The content receives the state this box stands for rather than the holder's
                    // current state, so a fading box keeps drawing its own state.
                    boxContent.invoke(targetState, composer, zero);
                    // Closing order mirrors the opening order: the inner group, then the node,
                    // then the two outer groups.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                return;
            case 1:
                // This branch tests the flags masked with 3 instead of 11 before deciding to skip.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Weight is 1 with fill true. Each spacing value is Spacing.horizontal when
                    // its slot is non-null and 0 otherwise; e.g. with only animationSpec set, the
                    // first gets Spacing.horizontal and the second 0. Each slot must be null or a
                    // Function2, since it is cast before the test.
                    Modifier modifier = androidx.compose.foundation.layout.b_2.u(
                            ((RowScope) transitionState).weight(modifierCompanion, 1.0F, true),
                            (Function2) animationSpec != null ? Spacing.horizontal : 0, 0.0F,
                            (Function2) targetState != null ? Spacing.horizontal : 0, 0.0F, 10);
                    Function2 slot = (Function2) content;
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy policy = androidx.compose.foundation.layout.p_2.c(alignment, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.getCompoundKeyHash();
                    PersistentCompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    MaterializerBlock materializer = androidx.compose.ui.layout.a_2.i(modifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.update(composer, policy, NodeSetters.setMeasurePolicy);
                    ComposeSupport.update(composer, map, NodeSetters.setLocals);
                    NodeKeySetter keySetter = NodeSetters.setKeyHash;
                    if (composer.getInserting() || !ComposeUtils.nullSafeEquals(composer.rememberedValue(), keyHash)) {
                        NodeSupport.applyKeyHash(keyHash, composer, keyHash, keySetter);
                    }
                    NodeSupport.materialize(composer, materializer, composer, zero, 2058660585);
                    // Only the content slot is composed here; the other two slots affect spacing
                    // and nothing else.
                    slot.invoke(composer, zero);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                return;
            default:
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The palette from AppColors is provided unchanged; only the typography and
                    // shapes are rebuilt from the specs.
                    ColorPalette colors = ((AppColors) transitionState).colors;
                    TextStyleSpec spec = (TextStyleSpec) animationSpec;
                    StaticLocal local = LocalAppColors.local;
                    ComposeUtils.checkParameterNotNull(spec, "<this>");
                    Number fontResId = spec.fontResId;
                    // A configured font resource overrides every per-style font family.
                    if (fontResId != null) {
                        // The font is loaded from the resource id and wrapped in a one-element
                        // list family, which then serves all seven styles built below.
                        Font[] fontList = {ComposeErrors.resourceFont(fontResId.intValue(), null, 0, 14)};
                        fontFamily = new FontListFamily(kotlin.collections.B_2.t(fontList));
                    }
                    // Each built style starts from the defaults applied to TextAppearance.DEFAULT
                    // and overrides size, weight and family; some also pass a j_2.s value under a
                    // different field mask.
                    TextAppearance baseStyle = LocalAppColors.applyDefaults(TextAppearance.DEFAULT);
                    DefaultFontFamily defaultFamily = AppFontFamily.DEFAULT;
                    AppFontFamily h4Family;
                    // Without the resource font, each style uses its own configured family and
                    // falls back to AppFontFamily.DEFAULT when that is null.
                    if (fontFamily == null) {
                        AppFontFamily configured = spec.h4Font;
                        h4Family = configured == null ? defaultFamily : configured;
                    } else {
                        h4Family = fontFamily;
                    }
                    long h4Size = spec.h4Size;
                    androidx.camera.core.impl.utils.j_2.l(h4Size);
                    // Sizes are scaled by fontScale, e.g. a value of 20 with scale 1.2 becomes 24;
                    // the bits of the original size under the 0xff00000000 mask are passed along
                    // with the scaled value.
                    float h4Value = TextUnits.valueOf(h4Size);
                    float scale = spec.fontScale;
                    TextAppearance h4 = TextAppearance.copy(baseStyle, 0L,
                            androidx.camera.core.impl.utils.j_2.z(h4Value * scale, h4Size & 0xff00000000L),
                            new FontWeightValue(spec.h4Weight), h4Family, 0L, null, 0L, null, null, 16777177);
                    AppFontFamily h5Family;
                    if (fontFamily == null) {
                        AppFontFamily configured = spec.h5Font;
                        h5Family = configured == null ? defaultFamily : configured;
                    } else {
                        h5Family = fontFamily;
                    }
                    long h5Size = spec.h5Size;
                    androidx.camera.core.impl.utils.j_2.l(h5Size);
                    // h5, h6 and caption share headingWeight, while h4 uses its own h4Weight.
                    int headingWeight;
                    TextAppearance h5 = TextAppearance.copy(baseStyle, 0L,
                            androidx.camera.core.impl.utils.j_2.z(TextUnits.valueOf(h5Size) * scale,
                                    h5Size & 0xff00000000L),
                            new FontWeightValue(headingWeight = spec.headingWeight), h5Family,
                            androidx.camera.core.impl.utils.j_2.s(-0.32), null, 0L, null, null, 16777049);
                    AppFontFamily h6Family;
                    if (fontFamily == null) {
                        AppFontFamily configured = spec.h6Font;
                        h6Family = configured == null ? defaultFamily : configured;
                    } else {
                        h6Family = fontFamily;
                    }
                    long h6Size = spec.h6Size;
                    androidx.camera.core.impl.utils.j_2.l(h6Size);
                    TextAppearance h6 = TextAppearance.copy(baseStyle, 0L,
                            androidx.camera.core.impl.utils.j_2.z(TextUnits.valueOf(h6Size) * scale,
                                    h6Size & 0xff00000000L),
                            new FontWeightValue(headingWeight), h6Family,
                            androidx.camera.core.impl.utils.j_2.s(-0.15), null, 0L, null, null, 16777049);
                    AppFontFamily body1Family;
                    if (fontFamily == null) {
                        AppFontFamily configured = spec.body1Font;
                        body1Family = configured == null ? defaultFamily : configured;
                    } else {
                        body1Family = fontFamily;
                    }
                    long bodySize = spec.bodySize;
                    androidx.camera.core.impl.utils.j_2.l(bodySize);
                    long bodySizeType = bodySize & 0xff00000000L;
                    int bodyWeight;
                    // body1, subtitle1 and body2 share bodyWeight. body1 and subtitle1 also share
                    // bodySize and its masked bits, differing only in family and in subtitle1's
                    // extra j_2.s(-0.15).
                    TextAppearance body1 = TextAppearance.copy(baseStyle, 0L,
                            androidx.camera.core.impl.utils.j_2.z(TextUnits.valueOf(bodySize) * scale, bodySizeType),
                            new FontWeightValue(bodyWeight = spec.bodyWeight), body1Family, 0L, null, 0L, null, null,
                            16777177);
                    AppFontFamily subtitle1Family;
                    if (fontFamily == null) {
                        AppFontFamily configured = spec.subtitle1Font;
                        subtitle1Family = configured == null ? defaultFamily : configured;
                    } else {
                        subtitle1Family = fontFamily;
                    }
                    androidx.camera.core.impl.utils.j_2.l(bodySize);
                    TextAppearance subtitle1 = TextAppearance.copy(baseStyle, 0L,
                            androidx.camera.core.impl.utils.j_2.z(TextUnits.valueOf(bodySize) * scale, bodySizeType),
                            new FontWeightValue(bodyWeight), subtitle1Family,
                            androidx.camera.core.impl.utils.j_2.s(-0.15), null, 0L, null, null, 16777049);
                    AppFontFamily captionFamily;
                    if (fontFamily == null) {
                        AppFontFamily configured = spec.captionFont;
                        captionFamily = configured == null ? defaultFamily : configured;
                    } else {
                        captionFamily = fontFamily;
                    }
                    long captionSize = spec.captionSize;
                    androidx.camera.core.impl.utils.j_2.l(captionSize);
                    TextAppearance caption = TextAppearance.copy(baseStyle, 0L,
                            androidx.camera.core.impl.utils.j_2.z(TextUnits.valueOf(captionSize) * scale,
                                    captionSize & 0xff00000000L),
                            new FontWeightValue(headingWeight), captionFamily, 0L, null, 0L, null, null, 16777177);
                    // body2 is built last because fontFamily is reassigned here to body2's own
                    // family, and no later style reads that variable.
                    if (fontFamily == null) {
                        fontFamily = spec.body2Font;
                        if (fontFamily == null) {
                            fontFamily = defaultFamily;
                        }
                    }
                    long body2Size = spec.body2Size;
                    androidx.camera.core.impl.utils.j_2.l(body2Size);
                    TextAppearance body2 = TextAppearance.copy(baseStyle, 0L,
                            androidx.camera.core.impl.utils.j_2.z(TextUnits.valueOf(body2Size) * scale,
                                    0xff00000000L & body2Size),
                            new FontWeightValue(bodyWeight), fontFamily,
                            androidx.camera.core.impl.utils.j_2.s(-0.15), null, 0L, null, null, 16777049);
                    // The six remaining styles come from the ambient typography, each passed
                    // through applyDefaults, and the constructor arguments follow the
                    // AppTypography parameter order.
                    AppTypography current = (AppTypography) composer.consume(LocalTypography.local);
                    TextAppearance h1 = LocalAppColors.applyDefaults(current.h1);
                    TextAppearance h2 = LocalAppColors.applyDefaults(current.h2);
                    TextAppearance h3 = LocalAppColors.applyDefaults(current.h3);
                    TextAppearance subtitle2 = LocalAppColors.applyDefaults(current.subtitle2);
                    TextAppearance button = LocalAppColors.applyDefaults(current.button);
                    TextAppearance overline = LocalAppColors.applyDefaults(current.overline);
                    AppTypography typography = new AppTypography(h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1,
                            body2, button, caption, overline);
                    SizeSpec sizeSpec = (SizeSpec) targetState;
                    ComposeUtils.checkParameterNotNull(sizeSpec, "<this>");
                    AppShapes currentShapes = (AppShapes) composer.consume(LocalShapes.local);
                    // Small and medium both get rounded corners of cornerRadius, while large is
                    // kept from the ambient shapes.
                    float cornerRadius = sizeSpec.cornerRadius;
                    CornerShape small = ShapeFactory.rounded(cornerRadius);
                    CornerShape medium = ShapeFactory.rounded(cornerRadius);
                    ShapeBase large = currentShapes.large;
                    // The content is remembered under a fixed key and wrapped in SlotContentLambda
                    // selector 15, then provided together with the palette, the new typography and
                    // the new shapes.
                    ThemeProvider.provide(colors, typography, new AppShapes(small, medium, large),
                            ComposableLambdas.remember(composer, -1485460652,
                                    new SlotContentLambda((Function2) content, 15)),
                            composer, 3072, 0);
                }
                return;
        }
    }

    /**
     * Every selector forwards to Content with the int flags unboxed and returns Unit; the switch
     * only repeats the same call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.selector) {
            case 0:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * Arity 2 matches invoke(composer, flags); how the three Object arguments are read depends on
     * i.
     */
    public TransitionContentLambda(Object obj, Object obj2, Object obj3, Function function, int i) {
        super(2);
        this.selector = i;
        this.transitionState = obj;
        this.animationSpec = obj2;
        this.targetState = obj3;
        this.content = function;
    }
}
