/*
 * Suspend-call continuation for StateCaller. On resume it stores the result and re-enters the
 * target's call.
 */
package app.payment;

import coroutines.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StateCallContinuation extends ContinuationImpl {
    public StateCaller owner;
    public Object result;
    public int stateLabel;
    public final StateCaller target;

    public StateCallContinuation(StateCaller stateCaller, Continuation continuation) {
        super(continuation);
        this.target = stateCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value in a field so the next call can read it.
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call
        this.stateLabel |= Integer.MIN_VALUE;
        // Re-enters target.call with a null first argument, returning whatever that call returns.
        return this.target.call(null, this);
    }
}
