/*
 * Carries the suspended state of ComposeUtilsKt.repeatSuspend. Each resume stores the incoming
 * value in result, sets the sign bit of label and re-enters repeatSuspend with this object.
 */
package app.payment.ui;

import app.util.ComposeUtilsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class RetryContinuation extends ContinuationImpl {
    /**
     * block, retries and attempt are not set by the constructor; they are public fields holding
     * their defaults until written.
     */
    public Function1 block;
    public int label;
    public Object result;
    public int retries;
    public int attempt;

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // repeatSuspend is re-entered with 0 and null, and this continuation is passed as the
        // third argument.
        return ComposeUtilsKt.repeatSuspend(0, null, this);
    }
}
