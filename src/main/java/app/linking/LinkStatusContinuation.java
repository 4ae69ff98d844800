/*
 * Continuation for SdkConfig.linkStatus. On resume it stores the result, sets the sign bit of
 * label and calls linkStatus with null and this object.
 */
package app.linking;

import kotlin.coroutines.Continuation;

import E7.ContinuationImpl;

public final class LinkStatusContinuation
extends ContinuationImpl {
    public int label;
    public Object result;
    public final /* synthetic */ SdkConfig this$0;

    public LinkStatusContinuation(SdkConfig co, Continuation $completion) {
        super($completion);
        this.this$0 = co;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // Unlike its sibling continuations, it returns linkStatus's value without wrapping it.
        return this.this$0.linkStatus(null, this);
    }
}
