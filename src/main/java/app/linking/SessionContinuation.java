/*
 * Continuation for SdkConfig.loadSession. On resume it stores the result, sets the sign bit of
 * label and calls loadSession with only this object.
 */
package app.linking;

import kotlin.coroutines.Continuation;

import E7.ContinuationImpl;

public final class SessionContinuation
extends ContinuationImpl {
    public int label;
    public Object result;
    public final /* synthetic */ SdkConfig this$0;

    public SessionContinuation(SdkConfig co, Continuation $completion) {
        super($completion);
        this.this$0 = co;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        o = this.this$0.loadSession(this);
        // The suspension marker returns as is, so the caller stays suspended; other values are
        // wrapped in y7.Result.
        if (o == D7.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return new y7.Result(o);
    }
}
