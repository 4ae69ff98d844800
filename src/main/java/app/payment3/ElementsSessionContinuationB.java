/*
 * Resume state for DownloadTarget.loadWithFlag. On resume it re-enters that method with null
 * arguments, false and this object, and boxes any finished result in a ResultBox.
 */
package app.payment3;

import D7.CoroutineSingletons;

import E7.ContinuationImpl;

import y7.ResultBox;

import kotlin.coroutines.Continuation;

public final class ElementsSessionContinuationB extends ContinuationImpl {
    public final /* synthetic */ DownloadTarget owner;
    public Object result;
    public int label;

    public ElementsSessionContinuationB(DownloadTarget downloadTarget, Continuation continuation) {
        super((Continuation<Object>) continuation);
        this.owner = downloadTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit, e.g. label 2 becomes 0x80000002, lets the re-entry be seen as a
        // resume.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.loadWithFlag(null, null, false, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
