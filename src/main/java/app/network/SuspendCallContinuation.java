/*
 * Holds the resumption state for FileTransfer.downloadFile while it is suspended. streamRef and
 * payload keep values that downloadFile needs after it resumes.
 */
package app.network;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Ref.ObjectRef streamRef;
    public Serializable payload;
    public Object result;
    public int stateBits;

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores the resumed value and sets the highest bit of stateBits, then calls downloadFile
        // again with this continuation. The three nulls are passed because downloadFile reads its
        // saved state from these fields.
        this.result = value;
        this.stateBits |= Integer.MIN_VALUE;
        return FileTransfer.INSTANCE.downloadFile(null, null, null, this);
    }
}
