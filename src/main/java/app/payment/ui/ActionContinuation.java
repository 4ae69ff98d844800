/*
 * Holds the suspended state of ToggleController.performAction between resumptions; each resume
 * stores the incoming value and calls performAction again with this same object.
 */
package app.payment.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public final ToggleController target;
    public ToggleController owner;
    public Object result;
    public int label;

    public ActionContinuation(ToggleController target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits: label 1 becomes -2147483647, and label 0
        // becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return target.performAction(this);
    }
}
