/*
 * A suspend function of one Boolean that returns its negation without suspending. invoke builds a
 * fresh instance through create, which stores the unboxed argument in flag, then runs
 * invokeSuspend with Unit.
 */
package app.payment.ui;

import app.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NegatedBooleanFlow extends SuspendLambda implements Function2 {
    public boolean flag;

    public NegatedBooleanFlow(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NegatedBooleanFlow flow = new NegatedBooleanFlow(2, continuation);
        // A null argument throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        flow.flag = ((Boolean) value).booleanValue();
        return flow;
    }

    @Override
    public final Object invoke(Object value, Object argument2) {
        return ((NegatedBooleanFlow) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) argument2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value passes through ResultUtils.throwOnFailure first; then false in gives
        // TRUE out, and true gives FALSE.
        ResultUtils.throwOnFailure(obj);
        return Boolean.valueOf(!this.flag);
    }
}
