/*
 * Holds resume state for TranslatorWrapper.fetchBitmap: the last result, a flag word and saved
 * fields for the key and loader. On resume it calls fetchBitmap again with itself, so that call
 * continues from this object rather than from the null and zero arguments.
 */
package app.image;

import app.coroutines.ContinuationImpl;

import app.intrinsics.CoroutineSingletons;

import app.core.ResultBox;

import kotlin.coroutines.Continuation;

public final  class CacheLookupContinuation extends ContinuationImpl {
    public final TranslatorWrapper owner;
    public int suspendFlags;
    public Object result;
    public String key;
    public TranslatorWrapper imageLoader;

    public CacheLookupContinuation(TranslatorWrapper wrapper, Continuation continuation) {
        super(continuation);
        owner = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells fetchBitmap that it is resuming rather than starting fresh.
        suspendFlags |= Integer.MIN_VALUE;
        Object resolved = TranslatorWrapper.fetchBitmap(owner, null, 0, 0, this);
        // A suspension marker is passed on unchanged; any other value is boxed in ResultBox.
        return resolved == CoroutineSingletons.COROUTINE_SUSPENDED ?
               resolved :
               new ResultBox(resolved);
    }
}
