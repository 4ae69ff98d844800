/*
 * Resume state for DownloadTarget.loadWithKey. invokeSuspend re-enters that method with this
 * object and wraps any result other than the suspended marker in a ResultBox.
 */
package app.payment3;

import D7.CoroutineSingletons;

import E7.ContinuationImpl;

import y7.ResultBox;

import kotlin.coroutines.Continuation;

public final class ElementsSessionContinuationF extends ContinuationImpl {
    public DownloadTarget savedOwner;
    public final /* synthetic */ DownloadTarget owner;
    public Object result;
    public String key;
    public int label;

    public ElementsSessionContinuationF(DownloadTarget downloadTarget, Continuation continuation) {
        super((Continuation<Object>) continuation);
        this.owner = downloadTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, e.g. label 1 becomes 0x80000001; savedOwner and key are
        // left untouched here.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.loadWithKey(null, null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
