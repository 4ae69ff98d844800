package app.network;

import java.io.Serializable;

import app.continuations.ContinuationImpl;

import app.runtime.FlowRef;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    public FlowRef streamRef;
    public Serializable payload;
    public Object result;
    public int stateBits;

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }

    /**
     * Sets the sign bit in stateBits so downloadFile resumes from the state kept here; the other
     * arguments are therefore null.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateBits |= Integer.MIN_VALUE;
        return FileTransfer.downloadFile(null, null, null, this);
    }
}
