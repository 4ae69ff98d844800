/*
 * A two-argument suspend lambda that writes one int into a MutablePreferences under
 * SettingsStore.USAGE_DURATION_KEY. create binds the preferences object as receiver on a fresh
 * copy that carries the same value. invoke runs that copy's body straight away.
 */
package app.session;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetIntCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so it must be one.
     */
    public Object receiver;
    public final int value;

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
        SetIntCoroutine coroutine = (SetIntCoroutine) create((MutablePreferences) value, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Any failure carried in result is rethrown before writing. The int is stored as decimal text
     * through String.valueOf, so 90 becomes the string "90".
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) receiver).set(SettingsStore.USAGE_DURATION_KEY, String.valueOf(value));
        return kotlin.Unit.INSTANCE;
    }
}
