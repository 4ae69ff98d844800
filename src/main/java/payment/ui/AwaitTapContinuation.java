/*
 * Suspension record for PressHandler.awaitTap, keeping the handler, a label, an owner, a hover
 * interaction and the resumed result.
 */
package payment.ui;

import app.coroutines.ContinuationImpl;
import app.interaction.HoverInteraction;

import kotlin.coroutines.Continuation;

public final class AwaitTapContinuation extends ContinuationImpl {
    public final PressHandler host;
    public int label;
    public PressHandler owner;
    /**
     * Holds the HoverInteraction across a suspension of awaitTap.
     */
    public HoverInteraction pointerState;
    public Object result;

    public AwaitTapContinuation(PressHandler pressHandler, Continuation continuation) {
        super(continuation);
        this.host = pressHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before awaitTap is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.host.awaitTap(this);
    }
}
