/*
 * A two-argument suspend lambda that shows each String it receives as a long Snackbar on the
 * MainActivity's root layout. invoke makes a fresh collector holding the message and runs its body
 * at once. The body never suspends, so the call finishes before invoke returns.
 */
package com.evrevia.ai.felotranslator;

import app.util.ResultUtils;


import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class SnackbarMessageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;
    public final MainActivity activity;

    public SnackbarMessageCollector(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SnackbarMessageCollector collector = new SnackbarMessageCollector(this.activity, continuation);
        collector.message = value;
        return collector;
    }

    @Override
    public final Object invoke(Object message, Object continuation) {
        // A message that is not a String fails here with ClassCastException.
        SnackbarMessageCollector collector = (SnackbarMessageCollector) this.create((String) message, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped; Unit is returned regardless.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultUtils.throwOnFailure(object);
        String s = (String) message;
        MainActivity currentActivity = this.activity;
        Snackbar.make(currentActivity.getBinding().rootLayout, s, Snackbar.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
