/*
 * Suspension record for PressHandler.awaitDragStart, keeping the handler, a label, an owner slot
 * and the resumed result.
 */
package payment.ui;

import app.coroutines.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AwaitDragStartContinuation extends ContinuationImpl {
    public final PressHandler host;
    public int label;
    public PressHandler owner;
    public Object result;

    public AwaitDragStartContinuation(PressHandler pressHandler, Continuation continuation) {
        super(continuation);
        this.host = pressHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before awaitDragStart is re-entered with this same
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.host.awaitDragStart(this);
    }
}
