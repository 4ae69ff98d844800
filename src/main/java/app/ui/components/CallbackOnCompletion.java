/*
 * Wraps a Callback as a two-argument coroutine lambda that, when started in a CoroutineScope,
 * hooks the callback onto that scope's Job so it fires when the job finishes. invoke builds a
 * fresh copy through create, which carries over the callback and records the scope. It then runs
 * invokeSuspend on the copy, so create must set scope before invokeSuspend reads it.
 */
package app.ui.components;

import callback.Callback;

import continuation.SuspendLambdaBase;

import core.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import suspension.SuspendState;

import util.ComposeUtils;
import app.util.ResultUtils;

public final class CallbackOnCompletion extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final Callback callback;

    public CallbackOnCompletion(Callback callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CallbackOnCompletion callbackOnCompletion = new CallbackOnCompletion(this.callback, continuation);
        callbackOnCompletion.scope = obj;
        return callbackOnCompletion;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackOnCompletion) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Runs the callback once the scope's job completes.
        ComposeUtils.requireJob(((CoroutineScope) this.scope).getCoroutineContext()).invokeOnCompletion(new FailureCallback(this.callback, 0));
        // Returns Unit right after registering, so the lambda does not suspend; the callback runs
        // later, from the job's completion.
        return UnitValue.INSTANCE;
    }
}
