/*
 * Emits a column layout node through the composer and fills it with optional top and bottom slots
 * followed by the body content. invoke opens groups and creates or reuses the node. It then sets
 * the node's measure policy, composition locals, composite key hash and modifier, passes the
 * wrapped slots to SwitchingProviderFactory.layout and finally runs body. The closing calls at the
 * end must stay matched in count and order with the opening calls above.
 */
package app.ui.compose2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import checks.Equality;
import composable.ComposableContent;
import composition.NodeUpdater;
import functions.ComposeErrors;
import functions.LambdaBase;
import nodes.CompositeKeyHashSetter;
import nodes.NodeConstructor;
import nodes.NodeSetters;
import resources.StringResources;
import units.Unit;
import updates.GroupHelpers;
import updates.NodeUpdates;

import kotlin.jvm.functions.Function2;

/**
 * Column layout holding an optional top slot and an optional bottom slot, followed by the body content.
 */
public final class SlotColumn extends LambdaBase implements Function2 {
    /**
     * top and bottom may be null and are then passed on as null; body is invoked unconditionally
     * and so must be non-null.
     */
    public final Function2 top;
    public final Function2 bottom;
    public final Function2 body;

    public SlotColumn(Function2 topSlot, Function2 bottomSlot, Function2 bodyContent) {
        super(2);
        this.top = topSlot;
        this.bottom = bottomSlot;
        this.body = bodyContent;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        Composer composer2 = (Composer) composer;
        // When flag & 11 equals 2 and composer2.s() is true, composer2.w() runs and the column is
        // not emitted.
        if ((((Number) flag).intValue() & 11) == 2 && composer2.s()) {
            composer2.w();
            return Unit.INSTANCE;
        }
        composer2.e(-483455358);
        androidx.compose.ui.k_2 modifier = androidx.compose.ui.k_2.X;
        MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.w_2.a(androidx.compose.foundation.layout.j_2.c,
                androidx.compose.ui.b_2.l, composer2);
        composer2.e(-1323940314);
        int compositeKeyHash = composer2.C();
        PersistentCompositionLocalMap currentCompositionLocalMap = composer2.y();
        ComposeUiNode.L.getClass();
        NodeConstructor factory = NodeSetters.constructor;
        ComposableContent materialize = androidx.compose.ui.layout.a_2.i(modifier);
        int i = 0;
        // A composer whose t() is not an Applier is reported through ComposeErrors.invalidApplier
        // before any node work.
        if (!(composer2.t() instanceof Applier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composer2.r();
        // On the m() path a node is built from NodeSetters.constructor; otherwise composer2.z() is
        // called and the setters below apply to the node already there.
        if (composer2.m()) {
            composer2.u(factory);
        } else {
            composer2.z();
        }
        NodeUpdates.set(composer2, measurePolicy2, NodeSetters.setMeasurePolicy);
        NodeUpdates.set(composer2, currentCompositionLocalMap, NodeSetters.setCompositionLocalMap);
        CompositeKeyHashSetter composeNodeLambda = NodeSetters.setCompositeKeyHash;
        // The hash is applied on the m() path or when composer2.f() differs from the current hash,
        // so an unchanged hash is not set again.
        if (composer2.m() || !Equality.isEqual(composer2.f(), compositeKeyHash)) {
            GroupHelpers.applyCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, composeNodeLambda);
        }
        GroupHelpers.invokeMaterialized(0, materialize, new NodeUpdater(composer2), composer2, 2058660585);
        androidx.compose.foundation.layout.x_2 columnScopeInstance = androidx.compose.foundation.layout.x_2.a;
        ComposableContent topSlot = (ComposableContent) null;
        if (top != null) {
            // Each present slot is wrapped under its own fixed key, with SlotContentLambda tag 1
            // for the top slot and tag 3 for the bottom slot.
            topSlot = StringResources.composableLambda(composer2, 620104160, new SlotContentLambda(top, 1));
        }
        ComposableContent bottomSlot = (ComposableContent) null;
        if (bottom != null) {
            bottomSlot = StringResources.composableLambda(composer2, 1965858367, new SlotContentLambda(bottom, 3));
        }
        SwitchingProviderFactory.layout(columnScopeInstance, topSlot, bottomSlot, composer2, 6);
        // Body runs after the slots, with changed flags 0, and before the closing calls below.
        body.invoke(composer2, Integer.valueOf(i));
        composer2.F();
        composer2.G();
        composer2.F();
        composer2.F();
        return Unit.INSTANCE;
    }
}
