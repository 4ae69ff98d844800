/*
 * Holds the resumption state for AnalyticsReporter.postReport while it is suspended.
 */
package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends ContinuationImpl {
    public final AnalyticsReporter owner;
    public Object result;
    public int stateBits;

    public RefreshContinuation(AnalyticsReporter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores the resumed value and sets the highest bit of stateBits, then calls postReport
        // again with this object. postReport reads these fields to carry on from where it
        // suspended, which is why it receives null as its first argument.
        result = value;
        stateBits |= Integer.MIN_VALUE;
        return owner.postReport(null, this);
    }
}
