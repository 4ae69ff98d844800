package app.session;

import Y2.K;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetIntCoroutine extends E7.SuspendLambda implements Function2 {
    public Object receiver;
    public final int value;

    /**
     * value is stored as its decimal text under SettingsStore.USAGE_DURATION_KEY, e.g. 90 becomes
     * "90".
     */
    public SetIntCoroutine(int value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetIntCoroutine coroutine = new SetIntCoroutine(this.value, continuation);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SetIntCoroutine coroutine = (SetIntCoroutine) create((p1.b_2) value, (Continuation) continuation);
        y7.Unit unit = y7.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D7.CoroutineSingletons suspended = D7.CoroutineSingletons.COROUTINE_SUSPENDED;
        K.t(result);
        ((p1.b_2) receiver).d(SettingsStore.USAGE_DURATION_KEY, String.valueOf(value));
        return y7.Unit.INSTANCE;
    }
}
