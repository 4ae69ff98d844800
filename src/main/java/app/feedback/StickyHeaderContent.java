package app.feedback;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.evrevia.ai.felotranslator.R;

import java.util.Collection;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import app.checks.ComposeUtils;
import app.compose.ColumnHelpers;
import app.compose.NodeUpdater;
import app.composition.ComposableLambdaImpl;
import app.lambdas.Shapes;
import app.lang.ComposeErrors;
import app.lang.FlowRef;
import kotlin.jvm.internal.Lambda;
import app.material.Texts;
import app.nodes.ComposeNodeHelper;
import app.resources.StringResources;
import app.tasks2.LayoutElements;
import app.tasks2.LayoutNodeKey;
import app.tasks2.NodeSetters;
import app.theme.CustomColors;
import app.theme.ThemeHolder;

/**
 * Sticky header for the invitation list: a full-width column on the theme's card color with a
 * title. The two-label column header is added only while the list has entries.
 */
public final class StickyHeaderContent extends Lambda implements Function3 {
    public final FlowRef viewState;

    public StickyHeaderContent(FlowRef viewState) {
        super(3);
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        ComposeUtils.checkParameterNotNull(scope, "$this$stickyHeader");
        // When the changed flags report no change and the composer permits skipping, the previous
        // output is reused and nothing below runs.
        if ((changed & 0x51) == 16 && composer.s()) {
            composer.w();
        } else {
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.X;
            Modifier background = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.i0_2.d(companion, 1.0f),
                    ((CustomColors) composer.l(ThemeHolder.theme)).inviteRecordCardColor, Shapes.defaultShape);
            // Every group opened from here on is closed by the F/G calls at the end. Adding or
            // removing an open without its matching close corrupts the composition.
            composer.e(-483455358);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.w_2.a(
                    androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.l, composer);
            composer.e(-1323940314);
            int compoundKeyHash = composer.C();
            PersistentCompositionLocalMap localMap = composer.y();
            ComposeUiNode.L.getClass();
            LayoutNodeKey constructor = NodeSetters.nodeFactory;
            ComposableLambdaImpl materializerOf = androidx.compose.ui.layout.a_2.i(background);
            // Layout nodes can only be emitted under an Applier; anything else fails here.
            if (!(composer.t() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.r();
            // While inserting, a new node is created. Otherwise the existing node is reused.
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.z();
            }
            NodeUpdater.set(composer, measurePolicy, NodeSetters.policySetter);
            NodeUpdater.set(composer, localMap, NodeSetters.localMapSetter);
            LayoutElements keyHashSetter = NodeSetters.keyHashSetter;
            // The key hash is written only for a new node or when the stored value differs.
            if (composer.m() || !ComposeUtils.nullSafeEquals(composer.f(), Integer.valueOf(compoundKeyHash))) {
                ColumnHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
            }
            ColumnHelpers.startContent(0, materializerOf, new ComposeNodeHelper(composer), composer, 2058660585);
            long fontSize = androidx.camera.core.impl.utils.j_2.t(17);
            Texts.text(StringResources.stringResource(2131886270, composer),
                    new HorizontalAlignElement(androidx.compose.ui.b_2.m), 0L, fontSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
            composer.e(-700446809);
            // The row sits inside its own group, so the group structure stays the same whether or
            // not the row is emitted.
            if (!((Collection) ((State) this.viewState.element).getValue()).isEmpty()) {
                ShareComposables.twoLabelRow(
                        StringResources.stringResource(R.string.referral_reward_invite_code_string, composer),
                        StringResources.stringResource(R.string.days, composer),
                        androidx.compose.foundation.layout.i0_2.d(companion, 1.0f), true, composer, 3456, 0);
            }
            // These five closes pair with the opens above in reverse order. Keep the count and
            // order matched when editing.
            composer.F();
            composer.F();
            composer.G();
            composer.F();
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
