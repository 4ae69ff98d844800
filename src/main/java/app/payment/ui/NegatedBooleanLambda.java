/*
 * A suspend function of one Boolean that returns its negation without suspending. invoke builds a
 * fresh instance through create, which stores the unboxed argument in value, then runs
 * invokeSuspend on it with Unit.
 */
package app.payment.ui;

import app.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NegatedBooleanLambda extends SuspendLambda implements Function2 {
    public boolean value;

    public NegatedBooleanLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NegatedBooleanLambda lambda = new NegatedBooleanLambda(2, continuation);
        // Unboxing means a null argument throws NullPointerException, and a non-Boolean throws
        // ClassCastException.
        lambda.value = ((Boolean) value).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object argument2) {
        return ((NegatedBooleanLambda) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) argument2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through ResultUtils.throwOnFailure first; after that, false in
        // gives TRUE out, and true gives FALSE.
        ResultUtils.throwOnFailure(obj);
        return Boolean.valueOf(!this.value);
    }
}
