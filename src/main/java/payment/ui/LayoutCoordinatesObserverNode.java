/*
 * Caches layout coordinates delivered through K0 and, while its isAttached flag is set, forwards
 * them to the Function1 read under ModifierLocalKeys.coordinatesKey. FocusableInteractionNode
 * toggles isAttached with focus, so the callback receives coordinates only for a focused element.
 */
package payment.ui;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

import app.tasks2.NodeCoordinator;
import app.node.NodeBase;

import kotlin.jvm.functions.Function1;

public final class LayoutCoordinatesObserverNode extends NodeBase implements ModifierLocalModifierNode, GlobalPositionAwareModifierNode {
    /**
     * Kept even while isAttached is false, so a later focus gain can report the latest coordinates
     * at once.
     */
    public LayoutCoordinates coordinates;
    public boolean isAttached;

    @Override
    public final void K0(NodeCoordinator coordinates) {
        this.coordinates = coordinates;
        if (!this.isAttached) {
            return;
        }
        // Passes the coordinates to the modifier-local callback while they are attached, otherwise null.
        boolean z = coordinates.getNode().nodeAttached;
        Function1 function1 = null;
        // A coordinator whose node is detached sends null rather than stale coordinates; attached
        // ones are sent only when C() is true.
        if (z) {
            LayoutCoordinates layoutCoordinates = this.coordinates;
            if (layoutCoordinates != null && layoutCoordinates.C()) {
                if (this.nodeAttached) {
                    function1 = (Function1) m(ModifierLocalKeys.coordinatesKey);
                }
                if (function1 != null) {
                    function1.invoke(this.coordinates);
                }
            }
        } else {
            Function1 function12 = !this.nodeAttached ? null : (Function1) m(ModifierLocalKeys.coordinatesKey);
            if (function12 != null) {
                function12.invoke(null);
            }
        }
    }
}
