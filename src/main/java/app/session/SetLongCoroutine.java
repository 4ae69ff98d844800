/*
 * A two-argument suspend lambda that writes one long into a MutablePreferences under
 * SettingsStore.START_TIME_KEY. create binds the preferences object as receiver on a fresh copy
 * that carries the same value. invoke runs that copy's body straight away.
 */
package app.session;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetLongCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so it must be one.
     */
    public Object receiver;
    public final long value;

    public SetLongCoroutine(long value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetLongCoroutine coroutine = new SetLongCoroutine(this.value, continuation);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SetLongCoroutine coroutine = (SetLongCoroutine) create((MutablePreferences) value, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Any failure carried in result is rethrown before writing. The long is stored as decimal text
     * through String.valueOf, so -5L becomes the string "-5".
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) receiver).set(SettingsStore.START_TIME_KEY, String.valueOf(value));
        return kotlin.Unit.INSTANCE;
    }
}
