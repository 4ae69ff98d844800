/*
 * Resumption record for ApplicationComponent.process, keeping the component, label, result, owner
 * and a timeout value between suspensions.
 */
package payment.ui;

import app.coroutines.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends ContinuationImpl {
    public final ApplicationComponent host;
    public int label;
    public ApplicationComponent owner;
    public Object result;
    public long timeout;

    public ProcessContinuation(ApplicationComponent applicationComponent, Continuation continuation) {
        super(continuation);
        this.host = applicationComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before process is re-entered with 0L, null and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.host.process(0L, null, this);
    }
}
