/*
 * Pointer-driven press handling as a modifier node. It keeps the enabled flag, interaction source,
 * click callback and a shared PointerInteractionState, and hands all pointer input to a child
 * PointerInputNode. The constructor builds that child around a PressCoroutine bound to this node
 * and attaches it, so whatever arrives through j0 and l0 reaches that coroutine's handler.
 */
package payment.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.PointerInputModifierNode;

import app.pointer.PointerEvent;
import app.pointer.PointerEventPass;
import app.pointer.PointerEvents;
import app.pointer.PointerInputNode;
import app.support3.NotificationRunnable;
import app.tasks2.ModifierNode;

import kotlin.jvm.functions.Function0;

public abstract class AbstractPressableNode extends ModifierNode implements ModifierLocalModifierNode, CompositionLocalConsumerModifierNode, PointerInputModifierNode {
    public final SuspendingPointerInputModifierNode pointerInputNode;
    public final PointerInteractionState pressState;
    public boolean enabled;
    public MutableInteractionSource interactionSource;
    public Function0 onClick;
    public final NotificationRunnable resetCallback;

    public AbstractPressableNode(boolean z, MutableInteractionSource mutableInteractionSource, Function0 function0, PointerInteractionState pointerInteractionState) {
        this.enabled = z;
        this.interactionSource = mutableInteractionSource;
        this.onClick = function0;
        this.pressState = pointerInteractionState;
        // Created once per node with this node as its argument; the field is final, so every later
        // reader sees the same instance.
        this.resetCallback = new NotificationRunnable(1, this);
        PressCoroutine pressCoroutine = new PressCoroutine(this, null);
        PointerEvent emptyEvent = PointerEvents.EMPTY;
        PointerInputNode pointerInputNode = new PointerInputNode(pressCoroutine);
        // The child is attached as a delegate first and only then stored, so j0 and l0 always
        // forward to the attached instance.
        attachNode(pointerInputNode);
        this.pointerInputNode = pointerInputNode;
    }

    /**
     * Forwards the event, the pass and the long argument unchanged to the child's j0; this node
     * adds no filtering of its own.
     */
    @Override
    public final void j0(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long j) {
        this.pointerInputNode.j0(pointerEvent, pointerEventPass, j);
    }

    /**
     * Forwards to the child's l0 with no extra work.
     */
    @Override
    public final void l0() {
        this.pointerInputNode.l0();
    }
}
