package app.session;

import Y2.K;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetStringCoroutine extends E7.SuspendLambda implements Function2 {
    public Object receiver;
    public final p1.e_2 target;
    public final String key;

    public SetStringCoroutine(p1.e_2 target, String key, Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetStringCoroutine coroutine = new SetStringCoroutine(target, key, continuation);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SetStringCoroutine coroutine = (SetStringCoroutine) create((p1.b_2) value, (Continuation) continuation);
        y7.Unit unit = y7.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D7.CoroutineSingletons suspended = D7.CoroutineSingletons.COROUTINE_SUSPENDED;
        K.t(result);
        ((p1.b_2) receiver).d(target, key);
        return y7.Unit.INSTANCE;
    }
}
