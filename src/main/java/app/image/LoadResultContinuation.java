/*
 * Holds resume state for TranslatorWrapper.loadBitmap. It stores the resumed value, sets the sign
 * bit of suspendFlags to mark a resumption, and then calls loadBitmap again with itself and null,
 * 0 and 0 as arguments.
 */
package app.image;

import app.coroutines.ContinuationImpl;

import app.intrinsics.CoroutineSingletons;

import app.core.ResultBox;

import kotlin.coroutines.Continuation;

public final class LoadResultContinuation extends ContinuationImpl {
    public final TranslatorWrapper imageLoader;
    public Object result;
    public int suspendFlags;

    public LoadResultContinuation(TranslatorWrapper imageLoader, Continuation continuation) {
        super(continuation);
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        Object collected = this.imageLoader.loadBitmap(null, 0, 0, this);
        // Results that did not suspend are wrapped in ResultBox.
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : new ResultBox(collected);
    }
}
