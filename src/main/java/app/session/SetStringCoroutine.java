/*
 * A two-argument suspend lambda that writes the string held in key into a MutablePreferences under
 * the preferences key target. create copies target and key into a fresh instance bound to the
 * preferences object as receiver. invoke runs that instance at once.
 */
package app.session;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetStringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    /**
     * target is the preferences key that is written; key is the string value stored there, not a
     * key.
     */
    public final Preferences.Key target;
    public final String key;

    public SetStringCoroutine(Preferences.Key target, String key, Continuation continuation) {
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

    /**
     * Unit is passed as the resume result, so throwOnFailure in invokeSuspend does not throw on
     * this path.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        SetStringCoroutine coroutine = (SetStringCoroutine) create((MutablePreferences) value, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * The receiver must be the MutablePreferences that create bound, since it is cast before
     * set(target, key).
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) receiver).set(target, key);
        return kotlin.Unit.INSTANCE;
    }
}
