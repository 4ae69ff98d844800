/*
 * Holds at most one pinned handle from the nearest PinnableContainer. FocusableInteractionNode
 * sets shouldPin to follow focus, S0 renews the handle while shouldPin is true, and onReset gives
 * the handle up and clears it.
 */
package payment.ui;

import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;

import app.support3.DispatchTask;
import app.functions.FlowRef;
import app.traversal.NodeTraversal;
import app.node.NodeBase;

public final class PinnableContainerNode extends NodeBase implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public PinnableContainer.PinnedHandle pinnedHandle;
    public boolean shouldPin;

    @Override
    public final void S0() {
        FlowRef flowRef = new FlowRef();
        NodeTraversal.traverse(this, new DispatchTask(flowRef, 1, this));
        PinnableContainer pinnableContainer = (PinnableContainer) flowRef.value;
        // When shouldPin is false, S0 does nothing beyond the lookup. Otherwise the old handle
        // gets a() and is replaced by a fresh b() from the container found now, or by null when
        // none is found.
        if (this.shouldPin) {
            PinnableContainer.PinnedHandle pinnedHandle = this.pinnedHandle;
            if (pinnedHandle != null) {
                pinnedHandle.a();
            }
            this.pinnedHandle = pinnableContainer != null ? pinnableContainer.b() : null;
        }
    }

    @Override
    public final void onReset() {
        PinnableContainer.PinnedHandle pinnedHandle = this.pinnedHandle;
        if (pinnedHandle != null) {
            pinnedHandle.a();
        }
        this.pinnedHandle = null;
    }
}
