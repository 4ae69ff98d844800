/*
 * Resume state for DownloadTarget.load. Unlike its siblings, it returns load's result unwrapped,
 * whether that is the suspended marker or a value.
 */
package app.payment3;

import E7.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ElementsSessionContinuationE extends ContinuationImpl {
    public final /* synthetic */ DownloadTarget owner;
    public Object result;
    public int label;

    public ElementsSessionContinuationE(DownloadTarget downloadTarget, Continuation continuation) {
        super((Continuation<Object>) continuation);
        this.owner = downloadTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
