/*
 * Holds resume state for TranslatorWrapper.fetchCachedBitmap: the last result, a flag word and the
 * saved key and loader. Resuming re-enters that function with this object as its continuation.
 */
package app.image;

import app.coroutines.ContinuationImpl;

import app.intrinsics.CoroutineSingletons;

import app.core.ResultBox;

import kotlin.coroutines.Continuation;

public final class CacheStoreContinuation extends ContinuationImpl {
    public final TranslatorWrapper owner;
    public int suspendFlags;
    public Object result;
    public String key;
    public TranslatorWrapper imageLoader;

    public CacheStoreContinuation(TranslatorWrapper imageLoader, Continuation continuation) {
        super(continuation);
        this.owner = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the re-entered call continues from this object's
        // saved state instead of from the null argument.
        this.suspendFlags |= Integer.MIN_VALUE;
        Object res = TranslatorWrapper.fetchCachedBitmap(this.owner, null, this);
        // COROUTINE_SUSPENDED passes through; every other result is wrapped in ResultBox.
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : new ResultBox(res);
    }
}
