/*
 * Continuation for SdkConfig.fetch. On resume it stores the result, sets the sign bit of label and
 * calls fetch again with null and this object.
 */
package app.linking;

import kotlin.coroutines.Continuation;

import E7.ContinuationImpl;

public final class FetchContinuation
extends ContinuationImpl {
    public int label;
    public Object result;
    public final /* synthetic */ SdkConfig this$0;

    public FetchContinuation(SdkConfig co, Continuation $completion) {
        super($completion);
        this.this$0 = co;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        o = this.this$0.fetch(null, this);
        // The suspension marker is returned as is; any other value is wrapped in y7.Result.
        if (o == D7.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return new y7.Result(o);
    }
}
