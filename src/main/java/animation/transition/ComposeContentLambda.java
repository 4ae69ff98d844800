/*
 * Packs several unrelated Compose bodies into one three-argument function object, chosen by the
 * integer kind fixed at construction, with capturedA and capturedB cast to whatever each kind
 * needs. e() is the entry point: kind 0 acts as a layout measure block, kinds 1 to 3 hand off to
 * buildModifier, kinds 7 and 8 hand off to renderVisibility, and the rest draw content directly.
 * buildModifier and renderVisibility switch on the same kind again, so the branch they take
 * follows from the kind that e() was entered with. Remembered values follow one pattern: the value
 * from composer.f() is rebuilt and passed to composer.B() only when it is EmptyMarker.VALUE or an
 * H() check reported a change.
 */
package animation.transition;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.ComposeUiNode;

import com.google.android.gms.internal.mlkit_translate.N8_2;
import com.stripe.android.paymentsheet.state.WalletsProcessingState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

import address.AddressComposables;
import address.AddressFlows;
import addressinput.AddressViewModel;
import alignment.AlignmentImpl;
import app.support3.AnimatedFloatState;
import animcore.AnimationState;
import app.support3.ComposeStateHolder;
import animcore.SpringConfig;
import animcore.ValueProvider;
import animcore.VectorConverter;
import base.Failures;
import base.LambdaBase;
import app.checks.ComposeUtils;
import common.UnitResult;
import composable.ComposableBlock;
import coroutines.ScopeProvider;
import font.FontFamilyRef;
import font.StyleValue;
import font.SynthesisValue;
import font.WeightValue;
import geometry.PackedOffset;
import graphics.Colors;
import graphics.Shapes;
import helpers.ComposeNodes;
import helpers.ComposeSupport;
import icons.IconComposables;
import imagespec.ImageSpec;
import indication.DefaultIndication;
import indication.IndicationModifier;
import input.PointerInputBlock;
import app.ui.compose.StateValueSupplier;
import measure.MeasuredNode;
import node.ActionLambda;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import painting.PainterBase;
import paymentmodel.SheetStateModel;
import paymentui.PaymentSheetComposables;
import paymentui.SheetArguments;
import pointer.PointerInputModifiers;
import resources.PainterResources;
import result.ResultLauncher;
import runtime.ComposeNodeHelper;
import runtime.Effects;
import runtime.EmptyMarker;
import runtime.ScopeHolder;
import runtime.StructuralPolicy;
import shapes.RoundedShapes;
import spans.TypefaceSpanCompat;
import state.DimensResources;
import strings.StringResolver;
import textstyle.TextSpanStyle;
import theme.ThemeColors;
import theme.ThemeLocals;
import units.ConstraintsValue;
import units.DpValue;

/**
 * kind selects the body. In e(), values 0 through 8 each have their own case, and any other value
 * falls through to the image branch.
 */
public final class ComposeContentLambda extends LambdaBase implements Function3 {
    public final int kind;
    public final Object capturedA; public final Object capturedB;

    /**
     * The meaning and type of first and second depend entirely on kind. A mismatch shows up only
     * as a ClassCastException when the lambda runs.
     */
    public ComposeContentLambda(Object first, int kind, Object second) {
        super(3);
        this.kind = kind;
        this.capturedA = first; this.capturedB = second;
    }

    /**
     * Reached from e() for kinds 1, 2 and 3. Kind 1 builds an indication modifier, kind 2 builds a
     * pointer-input modifier, and every other kind, which from e() means 3, builds an
     * animated-offset modifier.
     */
    public final Modifier buildModifier(Modifier modifier, Composer composer) {
        N8_2 empty0 = EmptyMarker.VALUE;
        int matchedOffset = this.kind;
        Object first = this.capturedA; Object second = this.capturedB;
        switch (matchedOffset) {
            case 1: {
                composer.e(-353972293);
                Indication indication = (Indication) first;
                // A null captured indication falls back to DefaultIndication.INSTANCE, so the
                // instance is never built from null. capturedB must be the InteractionSource.
                IndicationInstance instance = (indication == null ? DefaultIndication.INSTANCE : indication)
                        .a((InteractionSource) second, composer);
                composer.e(1157296644);
                boolean changed = composer.H(instance);
                Object slot = composer.f();
                // The IndicationModifier is reused across calls. It is rebuilt only when H reports
                // the instance as changed or nothing has been stored yet.
                if (changed || slot == empty0) {
                    slot = new IndicationModifier(instance);
                    composer.B(slot);
                }
                composer.F();
                IndicationModifier indicationModifier = (IndicationModifier) slot;
                composer.F();
                return indicationModifier;
            }
            case 2: {
                composer.e(-102778667);
                composer.e(773894976);
                composer.e(-492369756);
                Object slot = composer.f();
                // The scope holder is created only when the slot still holds the empty marker, and
                // is reused afterwards. No change key is checked, so the same scope is returned on
                // every later pass.
                if (slot == empty0) { ScopeProvider provider = Effects.createCompositionScope(composer); ScopeHolder holder = new ScopeHolder(provider); composer.B(holder); slot = holder; }
                composer.F();
                CoroutineScope ch = ((ScopeHolder) slot).scope;
                composer.F();
                composer.e(-492369756); Object stateSlot = composer.f();
                // A state starting at null that is shared by the effect factory and the
                // pointer-input block built below, so both work on the same vis.
                if (stateSlot == empty0) { stateSlot = DimensResources.mutableStateOf(null, StructuralPolicy.INSTANCE); composer.B(stateSlot); }
                composer.F(); MutableState vis = (MutableState) stateSlot;
                // Wraps capturedA in an updated-state holder, so the pointer block can reach the
                // latest callback without being rebuilt for it.
                MutableState latestCallback = DimensResources.rememberUpdatedState((Function1) first, composer);
                MutableInteractionSource src = (MutableInteractionSource) second;
                composer.e(922652220);
                // The bitwise | evaluates both operands, so H runs for both vis and src even when
                // the first already reports a change.
                boolean changed = composer.H(vis) | composer.H(src);
                Object effectSlot = composer.f();
                if (changed || effectSlot == empty0) {
                    effectSlot = new SwitchingProviderFactory(vis, 20, src);
                    composer.B(effectSlot);
                }
                Function1 cb = (Function1) effectSlot;
                composer.F();
                // Both this effect and the pointerInput below receive src as their key argument.
                Effects.disposableEffect(src, cb, composer);
                Modifier inputModifier = PointerInputModifiers.pointerInput(androidx.compose.ui.k_2.X, src, new PointerInputBlock(ch, vis, src, latestCallback, null));
                composer.F();
                return inputModifier;
            }
            default: {
                composer.e(759876635);
                Function0 tapObj = (Function0) second;
                SpringConfig springConfig = androidx.compose.foundation.text.selection.F_2.a;
                composer.e(-1589795249);
                composer.e(-492369756);
                Object derivedSlot = composer.f();
                // The derived state is built once from the Function0 in capturedB. Its value is
                // read as a PackedOffset below, so that function must yield PackedOffset values.
                if (derivedSlot == empty0) { derivedSlot = DimensResources.derivedStateOf(tapObj); composer.B(derivedSlot); }
                composer.F();
                State targetState = (State) derivedSlot;
                composer.e(-492369756);
                Object animatedSlot = composer.f();
                // The animated holder is seeded once from the target's current packed offset.
                // Later target values reach it only through the launched effect, not by recreating
                // the holder.
                if (animatedSlot == empty0) {
                    long initialValue = ((PackedOffset) targetState.getValue()).packedValue;
                    PackedOffset initial = new PackedOffset(initialValue);
                    VectorConverter converter = androidx.compose.foundation.text.selection.F_2.b; long threshold = androidx.compose.foundation.text.selection.F_2.c;
                    PackedOffset thresholdBox = new PackedOffset(threshold);
                    animatedSlot = new AnimatedFloatState(initial, converter, thresholdBox, 8);
                    composer.B(animatedSlot);
                }
                composer.F(); AnimatedFloatState an = (AnimatedFloatState) animatedSlot;
                // The effect is keyed on the constant UnitResult.INSTANCE, so its key never
                // changes between passes. It receives both the target state and the animated
                // holder.
                Effects.launchedEffect(UnitResult.INSTANCE, new androidx.compose.foundation.text.selection.E_2(targetState, an, null), composer);
                AnimationState animationState = an.state;
                composer.F();
                Function1 modifierFactory = (Function1) first;
                composer.e(1227294510);
                boolean changed = composer.H(animationState);
                Object supplierSlot = composer.f();
                // The supplier around animationState is rebuilt only when H reports that state as
                // changed or nothing is stored. capturedA then turns this supplier into the
                // returned Modifier.
                if (changed || supplierSlot == empty0) {
                    supplierSlot = new StateValueSupplier(animationState, 4);
                    composer.B(supplierSlot);
                }
                Function0 supplier = (Function0) supplierSlot;
                composer.F();
                Modifier modifier2 = (Modifier) modifierFactory.invoke(supplier);
                composer.F();
                return modifier2;
            }
        }
    }

    /**
     * Kind 7 shows the payment sheet content built from capturedA and capturedB. Any other kind,
     * which from e() means 8, draws a box sized from the Dp in capturedA with the theme background
     * at 0.9 alpha, then shows the processing indicator for the state in capturedB.
     */
    public final void renderVisibility(AnimatedVisibilityScope scope, Composer composer) {
        int offset = this.kind;
        Object second = this.capturedB;
        Object first = this.capturedA;
        switch (offset) {
            case 7:
                // Both branches reject a null scope before anything is composed.
                ComposeUtils.checkParameterNotNull(scope, "$this$AnimatedVisibility");
                PaymentSheetComposables.sheetContent((SheetStateModel) first, (SheetArguments) second, null, composer, 8, 4);
                return;
            default: {
                ComposeUtils.checkParameterNotNull(scope, "$this$AnimatedVisibility");
                AlignmentImpl center = androidx.compose.ui.b_2.e;
                Modifier modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.i0_2.d(androidx.compose.foundation.layout.i0_2.h(((DpValue) ((MutableState) first)
                        .getValue()).value), 1.0F), Colors.withAlpha(((ThemeColors) composer.l(ThemeLocals.COLORS)).background(), 0.9F), Shapes.RECTANGLE);
                State processingState = (State) second;
                // Box layout
                composer.e(733328855);
                MeasurePolicy policy = androidx.compose.foundation.layout.p_2.c(center, false, composer);
                composer.e(-1323940314);
                int keyHash = composer.C();
                PersistentCompositionLocalMap locals = composer.y();
                ComposeUiNode.L.getClass();
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                ComposableBlock content = androidx.compose.ui.layout.a_2.i(modifier);
                // If invalidApplier returns instead of throwing, throw null raises a
                // NullPointerException, so the node code below never runs without an Applier.
                if (!(composer.t() instanceof Applier)) {
                    Failures.invalidApplier();
                    throw null;
                }
                composer.r();
                if (composer.m()) {
                    composer.u(factory);
                } else {
                    composer.z();
                }
                ComposeSupport.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
                ComposeSupport.set(composer, locals, NodeSetters.SET_RESOLVED_LOCALS);
                KeyHashSetter hashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                // The key hash is written on the m() path or when the stored value differs from
                // keyHash. An unchanged hash outside that path skips the update.
                if (composer.m() || !ComposeUtils.nullSafeEquals(composer.f(), keyHash)) {
                    ComposeNodes.updateKeyHash(keyHash, composer, keyHash, hashSetter);
                }
                ComposeNodes.materialize(0, content, new ComposeNodeHelper(composer), composer, 2058660585);
                // processingState is read here, so the indicator shows the value current when this
                // body runs.
                PaymentSheetComposables.processingIndicator(androidx.compose.foundation.layout.t_2.a, (WalletsProcessingState) processingState.getValue(),
                        composer, 6);
                composer.F();
                composer.G();
                composer.F();
                composer.F();
                return;
            }
        }
    }

    /**
     * Dispatches on kind and casts the three arguments to that kind's types. Kind 0 returns a
     * measure result and kinds 1 to 3 return a Modifier. Every other kind returns
     * UnitResult.INSTANCE after drawing or setting a span.
     */
    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        UnitResult unit = UnitResult.INSTANCE;
        androidx.compose.ui.k_2 mod = androidx.compose.ui.k_2.X;
        int kind = this.kind;
        int defaultStyle = 0;
        int defaultSynthesis = 1;
        Object second = this.capturedB; Object first = this.capturedA;
        switch (kind) {
            case 0: {
                MeasureScope measureScope = (MeasureScope) arg1;
                MeasuredNode placeable = ((Measurable) arg2).O(((ConstraintsValue) arg3).packed);
                long size;
                // The size is forced to zero only when I0() is true and the predicate in capturedA
                // returns false for the current state of the holder in capturedB. Otherwise the
                // placeable's own width and height are used.
                if (measureScope.I0() && !(Boolean) ((Function1) first).invoke(((ComposeStateHolder) second).currentState.getValue())) {
                    size = 0L;
                } else {
                    size = ComposeSupport.packSize(placeable.width, placeable.height);
                }
                // Width is taken from the upper 32 bits and height from the lower 32. For example,
                // (100L << 32) | 50 yields width 100 and height 50, and the zero case lays out as
                // 0 by 0.
                int width = (int) (size >> 32); int height = (int) (size & 0xFFFFFFFFL);
                PlaceableLambda layout = new PlaceableLambda(1, placeable);
                return measureScope.c0(width, height, kotlin.collections.v_2.X, layout);
            }
            case 1: {
                // The third argument is unboxed, so a non-Number fails here, but its value does
                // not affect the result. Kinds 1 to 3 differ only in the branch that buildModifier
                // takes for this.kind.
                Modifier inst3 = (Modifier) arg1; Composer c3 = (Composer) arg2; ((Number) arg3).intValue();
                return buildModifier(inst3, c3);
            }
            case 2: {
                Modifier inst1 = (Modifier) arg1; Composer c1 = (Composer) arg2; ((Number) arg3).intValue();
                return buildModifier(inst1, c1);
            }
            case 3: {
                Modifier inst = (Modifier) arg1; Composer composer = (Composer) arg2; ((Number) arg3).intValue();
                return buildModifier(inst, composer);
            }
            case 4: {
                TextSpanStyle in = (TextSpanStyle) arg1; int start = ((Number) arg2).intValue(); int end = ((Number) arg3).intValue();
                Spannable sp = (Spannable) first; Function4 face = (Function4) second;
                // Missing span attributes fall back to defaults: a null weight becomes
                // WeightValue.NORMAL, a null style becomes 0 and a null synthesis becomes 1. The
                // variable sty holds the weight and wt holds the style; after the family they go
                // to face.h in that order, weight then style.
                FontFamilyRef fam = in.family; WeightValue weight = in.weight; WeightValue sty = weight == null ? WeightValue.NORMAL : weight;
                StyleValue style = in.style; int styleValue = style != null ? style.value : defaultStyle; StyleValue wt = new StyleValue(styleValue);
                SynthesisValue synthesis = in.synthesis; int synthesisValue = synthesis != null ? synthesis.value : defaultSynthesis;
                Typeface ty = (Typeface) face.h(fam, sty, wt, new SynthesisValue(synthesisValue));
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the typeface span does not
                // expand over text inserted at its start or end.
                sp.setSpan(new TypefaceSpanCompat(ty), start, end, 33);
                return unit;
            }
            case 5: {
                LazyGridItemScope scope = (LazyGridItemScope) arg1;
                Composer composer = (Composer) arg2;
                int cs = ((Number) arg3).intValue();
                ComposeUtils.checkParameterNotNull(scope, "$this$item");
                // The body is skipped, and w() called instead, only when cs masked by 81 equals 16
                // and s() is true. For cs = 18, 18 & 81 = 16, so skipping is possible. For cs =
                // 17, 17 & 81 = 17, so the box is always drawn.
                if ((cs & 81) == 16 && composer.s()) composer.w(); else {
                    Modifier sized = androidx.compose.foundation.layout.i0_2.f(androidx.compose.foundation.layout.i0_2.q(mod,
                            58), 64);
                    float padding;
                    float endPadding = padding = 12;
                    Modifier background = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.b_2.u(sized,
                            0.0F, padding, endPadding, 0.0F, 9), RoundedShapes.rounded(4)), Colors.BACKGROUND, Shapes.RECTANGLE);
                    // A click on the box runs an ActionLambda built from the launcher in
                    // capturedA. capturedB must be a Context, used to resolve the icon's content
                    // description.
                    ResultLauncher launcher = (ResultLauncher) first;
                    Modifier clickable = androidx.compose.foundation.a_2.j(background, false, null,
                            new ActionLambda(24, launcher), 7);
                    AlignmentImpl center = androidx.compose.ui.b_2.e;
                    Context context = (Context) second;
                    // Box layout
                    composer.e(733328855);
                    MeasurePolicy policy = androidx.compose.foundation.layout.p_2.c(center, false, composer);
                    composer.e(-1323940314);
                    int keyHash = composer.C();
                    PersistentCompositionLocalMap locals = composer.y();
                    ComposeUiNode.L.getClass();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    ComposableBlock content = androidx.compose.ui.layout.a_2.i(clickable);
                    if (!(composer.t() instanceof Applier)) {
                        Failures.invalidApplier();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(factory);
                    } else {
                        composer.z();
                    }
                    ComposeSupport.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeSupport.set(composer, locals, NodeSetters.SET_RESOLVED_LOCALS);
                    KeyHashSetter hashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composer.m() || !ComposeUtils.nullSafeEquals(composer.f(), keyHash)) {
                        ComposeNodes.updateKeyHash(keyHash, composer, keyHash, hashSetter);
                    }
                    ComposeNodes.materialize(0, content, new ComposeNodeHelper(composer), composer, 2058660585);
                    IconComposables.icon(PainterResources.painterResource(2131230897, composer), context.getString(2131886114), mod, 0L, composer, 392, 8);
                    ComposeNodes.endNode(composer);
                }
                return unit;
            }
            case 6: {
                ColumnScope colScope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int cs = ((Number) arg3).intValue();
                ComposeUtils.checkParameterNotNull(colScope, "$this$InputAddressScreen");
                if ((cs & 81) == 16 && composer.s()) composer.w(); else {
                    AddressFlows flows = (AddressFlows) first;
                    // capturedA supplies three flows and the view model in capturedB supplies the
                    // fields flow. They are passed to addressForm in the order items, fields,
                    // state, errors.
                    AddressComposables.addressForm(flows.itemsFlow, ((AddressViewModel) second).fieldsFlow, flows.stateFlow, flows.errorsFlow, null, composer, 4680, 16);
                }
                return unit;
            }
            case 7: {
                AnimatedVisibilityScope scopeInner = (AnimatedVisibilityScope) arg1; Composer cInner = (Composer) arg2; ((Number) arg3).intValue();
                // Kinds 7 and 8 share renderVisibility, which draws the sheet content for 7 and
                // the processing box otherwise.
                renderVisibility(scopeInner, cInner);
                return unit;
            }
            case 8: {
                AnimatedVisibilityScope outer = (AnimatedVisibilityScope) arg1;
                Composer inner = (Composer) arg2;
                ((Number) arg3).intValue();
                renderVisibility(outer, inner);
                return unit;
            }
            default: {
                // Draws the painter in capturedB, using capturedA's spec for the content
                // description and color filter. The text argument is only checked for null, and
                // the same 81/16 skip test applies as in the other composable branches.
                String text = (String) arg1; Composer composer = (Composer) arg2; int changed = ((Number) arg3).intValue();
                ComposeUtils.checkParameterNotNull(text, "it");
                if ((changed & 81) == 16 && composer.s()) composer.w(); else {
                    Modifier modifier2 = androidx.compose.foundation.layout.i0_2.c(androidx.compose.foundation.layout.i0_2.d(mod,
                            1.0F), 1.0F);
                    ImageSpec spec = (ImageSpec) first;
                    String description = StringResolver.resolve(spec.description, composer);
                    androidx.compose.foundation.a_2.c((PainterBase) second, description, modifier2, null, null, 0.0F, spec.colorFilter, composer,
                            392, 56);
                }
                return unit;
            }
        }
    }

    /**
     * Always creates kind 3. The provider goes into capturedB and the function into capturedA,
     * which is where buildModifier's fallback branch reads its Function0 and its modifier factory.
     */
    public ComposeContentLambda(ValueProvider provider, Function1 function) {
        super(3);
        this.kind = 3;
        this.capturedB = provider;
        this.capturedA = function;
    }
}
