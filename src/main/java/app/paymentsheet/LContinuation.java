/*
 * Resumes HomeFlowLoader.emit: it stores the value it is resumed with, then calls emit again with
 * a null value and itself.
 */
package app.paymentsheet;

import kotlin.coroutines.Continuation;

public final class LContinuation extends app.coroutines.ContinuationImpl {

    public Object result;

    public int label;
    public final HomeFlowLoader delegate;

    public LContinuation(HomeFlowLoader homeFlowLoader, Continuation continuation) {
        super(continuation);
        delegate = homeFlowLoader;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks the continuation as resumed for the suspended call.
        this.label |= 0x80000000;
        // Whatever emit returns, the suspension marker included, goes straight back to the
        // resumer.
        return this.delegate.emit(null, this);
    }
}
