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

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import app.checks.ComposeUtils;
import app.compose.ColumnHelpers;
import app.compose.NodeUpdater;
import app.composition.ComposableLambdaImpl;
import app.lambdas.TextFieldState;
import app.lang.ComposeErrors;
import app.lang.FlowRef;
import kotlin.jvm.internal.Lambda;
import app.material.Texts;
import app.nodes.ComposeNodeHelper;
import app.resources.StringResources;
import app.tasks2.LayoutElements;
import app.tasks2.LayoutNodeKey;
import app.tasks2.NodeSetters;

/**
 * Item composed as an empty-state message. It emits nothing at all while the list has entries.
 */
public final class EmptyStateItem extends Lambda implements Function3 {
    public final FlowRef viewState;

    public EmptyStateItem(FlowRef flowRef) {
        super(3);
        this.viewState = flowRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        ComposeUtils.checkParameterNotNull(scope, "$this$item");
        // When the changed flags report no change and the composer permits skipping, the previous
        // output is reused.
        if ((changed & 0x51) == 16 && composer.s()) {
            composer.w();
        } else if (((List) ((State) this.viewState.element).getValue()).isEmpty()) {
            Modifier modifier = androidx.compose.foundation.layout.i0_2.f(
                    androidx.compose.foundation.layout.i0_2.d(androidx.compose.ui.k_2.X, 1.0f), 120);
            androidx.compose.foundation.layout.f_2 verticalArrangement = androidx.compose.foundation.layout.j_2.e;
            // Groups opened from here are closed by endColumn at the end. Opens and the close must
            // stay paired.
            composer.e(-483455358);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.w_2.a(verticalArrangement,
                    androidx.compose.ui.b_2.l, composer);
            composer.e(-1323940314);
            int compoundKeyHash = composer.C();
            PersistentCompositionLocalMap compositionLocalMap = composer.y();
            ComposeUiNode.L.getClass();
            LayoutNodeKey constructor = NodeSetters.nodeFactory;
            ComposableLambdaImpl materializerOf = androidx.compose.ui.layout.a_2.i(modifier);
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
            NodeUpdater.set(composer, compositionLocalMap, NodeSetters.localMapSetter);
            LayoutElements keyHashSetter = NodeSetters.keyHashSetter;
            // The key hash is written only for a new node or when the stored value differs.
            if (composer.m() || !ComposeUtils.nullSafeEquals(composer.f(), Integer.valueOf(compoundKeyHash))) {
                ColumnHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
            }
            ColumnHelpers.startContent(0, materializerOf, new ComposeNodeHelper(composer), composer, 2058660585);
            String text = StringResources.stringResource(2131886948, composer);
            long fontSize = androidx.camera.core.impl.utils.j_2.t(14);
            long color = TextFieldState.defaultColor;
            androidx.compose.ui.d_2 alignment = androidx.compose.ui.b_2.m;
            // Unlike the sticky header, which passes 0L, this text is given an explicit color.
            Texts.text(text, new HorizontalAlignElement(alignment), color, fontSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            ColumnHelpers.endColumn(composer);
        }
        return Unit.INSTANCE;
    }
}
