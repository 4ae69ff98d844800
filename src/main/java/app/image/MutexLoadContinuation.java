/*
 * Holds resume state for TranslatorWrapper.fetchLocked and keeps the key, the loader and a Mutex
 * as fields across suspensions. Resuming re-enters fetchLocked with this object.
 */
package app.image;

import app.coroutines.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLoadContinuation extends ContinuationImpl {
    public final TranslatorWrapper owner;
    public int suspendFlags;
    public Object result;
    public String key;
    public TranslatorWrapper imageLoader;
    public Mutex mutex;
    public Object resultValue;

    public MutexLoadContinuation(TranslatorWrapper wrapper, Continuation continuation) {
        super(continuation);
        this.owner = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value goes into resultValue rather than result, and the return of
        // fetchLocked is handed back unchanged.
        this.resultValue = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return TranslatorWrapper.fetchLocked(this.owner, null, null, this);
    }
}
