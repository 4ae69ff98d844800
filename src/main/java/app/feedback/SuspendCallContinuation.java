/*
 * Holds the saved state of a suspended call to FirstGiftCollector.handleTrailState. When resumed,
 * invokeSuspend stores the result and sets the top bit of label while keeping its lower bits. It
 * then calls handleTrailState again, passing this same continuation.
 */
package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {

    public int label;
    public final FirstGiftCollector target;
    public Object result;
    public FirstGiftCollector caller;

    public SuspendCallContinuation(FirstGiftCollector target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        FirstGiftCollector collector = this.target;
        return collector.handleTrailState(null, this);
    }
}
