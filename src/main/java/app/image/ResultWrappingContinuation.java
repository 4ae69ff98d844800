/*
 * Holds resume state for TranslatorWrapper.loadCachedBitmap. On resume it records the value, sets
 * the sign bit of suspendFlags, and re-enters loadCachedBitmap with a null key and itself.
 */
package app.image;

import app.coroutines.ContinuationImpl;

import app.intrinsics.CoroutineSingletons;

import app.core.ResultBox;

import kotlin.coroutines.Continuation;

public final class ResultWrappingContinuation extends ContinuationImpl {
    public final TranslatorWrapper imageLoader;
    public Object result;
    public int suspendFlags;

    public ResultWrappingContinuation(TranslatorWrapper imageLoader, Continuation continuation) {
        super(continuation);
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        Object loadBitmap = this.imageLoader.loadCachedBitmap((String) null, this);
        // The value is boxed in ResultBox unless the call suspended again, in which case the
        // marker is returned unchanged.
        return loadBitmap == CoroutineSingletons.COROUTINE_SUSPENDED
                ? loadBitmap
                : new ResultBox(loadBitmap);
    }
}
