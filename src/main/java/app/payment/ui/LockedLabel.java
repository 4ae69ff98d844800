/*
 * Row content drawn inside a BoxWithConstraints scope. It always shows the label text when not
 * skipped, then may add a sized box holding either a section title or a lock icon. showText takes
 * precedence over showLock, and with neither set no box is emitted. The lock icon is drawn at half
 * alpha when locked is false and at the current content alpha otherwise.
 */
package app.payment.ui;

import text.Typography;

import app.ui.compose2.Dimens;
import material.ImageIcon;
import material.LocalContentAlpha;
import app.ui.compose2.LocalDimens;
import app.ui.compose2.SnackbarUtils;

import composition.ComposeNodeHelper;

import functional.ComposeErrors;
import functional.LambdaBase;

import composables.ComposableLambda;

import alignment.AlignmentSpec;

import app.checks.ComposeUtils;
import app.download.PainterLoader;
import app.lambdas.TextFieldState;
import app.tasks2.CompositeKeySetter;
import app.tasks2.LayoutNodeFactories;
import app.tasks2.NodeFactory;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function3;

import painting.Painter;

import nodes.ComposeHelpers;
import nodes.NodeUtils;

import core.Unit;

public final class LockedLabel extends LambdaBase implements Function3 {
    public final String label;
    public final long labelColor;
    public final Typography content;
    /**
     * Checked first; when true the box shows a section title and showLock is ignored.
     */
    public final boolean showText;
    public final boolean showLock;
    /**
     * Tint of the lock icon, before the alpha chosen from locked is applied.
     */
    public final long lockTint;
    /**
     * Only affects the lock icon's alpha; it never hides the icon.
     */
    public final boolean locked;

    public LockedLabel(String label, long labelColor, Typography content, boolean showText, boolean showLock, long lockTint, boolean locked) {
        super(3);
        this.label = label;
        this.labelColor = labelColor;
        this.content = content;
        this.showText = showText;
        this.showLock = showLock;
        this.lockTint = lockTint;
        this.locked = locked;
    }

    @Override
    public final Object invoke(Object p0, Object composer, Object changed) {
        BoxWithConstraintsScope $this$EqualSpaceRow = (BoxWithConstraintsScope) p0;
        Composer composer2 = (Composer) composer;
        int flags = ((Number) changed).intValue();
        ComposeUtils.checkParameterNotNull($this$EqualSpaceRow, "$this$BoxWithConstraints");
        // If the scope bits (mask 14) are empty, they are set to 4 or 2 from composer2.H. Skipping
        // then needs the bits under 91 to equal 18, and composer2.s() must be true. For example,
        // incoming 16 plus 2 from H gives 18.
        if ((((flags & 14) == 0 ? flags | (composer2.H($this$EqualSpaceRow) ? 4 : 2) : flags) & 91) == 18 && composer2.s()) {
            composer2.w();
        } else {
            Modifier modifier = $this$EqualSpaceRow.c(androidx.compose.ui.b_2.e);
            // Label text comes first on every non-skipped path, before any box.
            SnackbarUtils.text(label, modifier, labelColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, content, composer2, 0, 0, 65528);
            AlignmentSpec alignment = androidx.compose.ui.b_2.f;
            androidx.compose.foundation.layout.t_2 columnScope = androidx.compose.foundation.layout.t_2.a;
            AlignmentSpec boxAlignment = androidx.compose.ui.b_2.a;
            // The node groups are only closed when a box was emitted
            nodeGroups: {
                // Each of the three branches passes a different key to e, so switching between
                // title, lock and nothing never uses the same key.
                if (showText) {
                    composer2.e(-1103607129);
                    Modifier boxModifier = androidx.compose.foundation.layout.b_2.u(
                            i0_2.q(androidx.compose.ui.k_2.X, $this$EqualSpaceRow.a()), 0.0F, 0.0F, 8, 0.0F, 11);
                    composer2.e(733328855);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.p_2.c(boxAlignment, false, composer2);
                    composer2.e(-1323940314);
                    int compositeKeyHash = composer2.C();
                    PersistentCompositionLocalMap localMap = composer2.y();
                    ComposeUiNode.L.getClass();
                    NodeFactory factory = LayoutNodeFactories.constructor;
                    ComposableLambda materialize = androidx.compose.ui.layout.a_2.i(boxModifier);
                    // When t() is not an Applier, ComposeErrors.throwUnsupported is called, and
                    // throw null ends the branch with a NullPointerException if that call returns.
                    if (composer2.t() instanceof Applier) {
                        composer2.r();
                        // m() chooses between creating a node through u with the layout-node
                        // factory and calling z.
                        if (composer2.m()) {
                            composer2.u(factory);
                        } else {
                            composer2.z();
                        }
                        NodeUtils.set(composer2, measurePolicy, LayoutNodeFactories.setMeasurePolicy);
                        NodeUtils.set(composer2, localMap, LayoutNodeFactories.setLocalMap);
                        CompositeKeySetter setCompositeKeyHash = LayoutNodeFactories.layoutKey;
                        // The key setter runs when m() is true or f() differs from the key hash;
                        // for example, m() false with f() equal to the hash leaves it untouched.
                        if (!(composer2.m() || !ComposeUtils.nullSafeEquals(composer2.f(), compositeKeyHash))) {
                        } else {
                            ComposeHelpers.updateIfChanged(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposeHelpers.startContent(0, materialize, new ComposeNodeHelper(composer2), composer2, 2058660585);
                        // Title colour comes from the label colour of the current Dimens, not from
                        // labelColor.
                        long color = ((Dimens) composer2.l(LocalDimens.current)).getLabelColor();
                        ComposeUtils.SectionTitle(columnScope.c(alignment), color, composer2, 0, 0);
                    } else {
                        ComposeErrors.throwUnsupported();
                        throw null;
                    }
                } else if (showLock) {
                    composer2.e(-1103606751);
                    // Same modifier and box setup as the title branch; only the content drawn
                    // inside differs.
                    Modifier boxModifier = androidx.compose.foundation.layout.b_2.u(
                            i0_2.q(androidx.compose.ui.k_2.X, $this$EqualSpaceRow.a()), 0.0F, 0.0F, 8, 0.0F, 11);
                    composer2.e(733328855);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.p_2.c(boxAlignment, false, composer2);
                    composer2.e(-1323940314);
                    int compositeKeyHash = composer2.C();
                    PersistentCompositionLocalMap localMap = composer2.y();
                    ComposeUiNode.L.getClass();
                    NodeFactory factory = LayoutNodeFactories.constructor;
                    ComposableLambda materialize = androidx.compose.ui.layout.a_2.i(boxModifier);
                    if (composer2.t() instanceof Applier) {
                        composer2.r();
                        if (composer2.m()) {
                            composer2.u(factory);
                        } else {
                            composer2.z();
                        }
                        NodeUtils.set(composer2, measurePolicy, LayoutNodeFactories.setMeasurePolicy);
                        NodeUtils.set(composer2, localMap, LayoutNodeFactories.setLocalMap);
                        CompositeKeySetter setCompositeKeyHash = LayoutNodeFactories.layoutKey;
                        if (!(composer2.m() || !ComposeUtils.nullSafeEquals(composer2.f(), compositeKeyHash))) {
                        } else {
                            ComposeHelpers.updateIfChanged(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposeHelpers.startContent(0, materialize, new ComposeNodeHelper(composer2), composer2, 2058660585);
                        Painter painter = PainterLoader.painterResource(2131231142, composer2);
                        composer2.e(-1222826818);
                        // locked false gives 0.5, and locked true reads LocalContentAlpha between
                        // its own e and F calls.
                        float alpha = !locked ? 0.5f : ((Number) composer2.l(LocalContentAlpha.current)).floatValue();
                        composer2.F();
                        // For example, locked false applies alpha 0.5 to lockTint before the icon
                        // is drawn.
                        long color = TextFieldState.withAlpha(lockTint, alpha);
                        ImageIcon.draw(painter, "lock", columnScope.c(alignment), color, composer2, 56, 0);
                    } else {
                        ComposeErrors.throwUnsupported();
                        throw null;
                    }
                } else {
                    composer2.e(-1103606027);
                    // With neither flag set, e is called once here and the only call left for this
                    // path is the final F after the block.
                    break nodeGroups;
                }
                composer2.F();

                composer2.G();
                composer2.F();
                composer2.F();
            }
            composer2.F();
        }
        return Unit.INSTANCE;
    }
}
