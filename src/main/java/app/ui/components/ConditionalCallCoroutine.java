/*
 * Coroutine body that runs a Callback once when a captured flag is true. create copies the flag
 * and the callback into a fresh instance bound to a new continuation, and invoke runs that
 * instance straight away.
 */
package app.ui.components;

import app.coroutines.SuspendLambda;

import app.util.ResultUtils;

import app.ui.requests.Callback;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.lang.Unit;

public final class ConditionalCallCoroutine extends SuspendLambda implements Function2 {
    public final Callback $onTransitionToCbcComplete;
    public final boolean $this_run;

    public ConditionalCallCoroutine(boolean z, Callback callback, Continuation continuation) {
        super(2, continuation);
        this.$this_run = z;
        this.$onTransitionToCbcComplete = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalCallCoroutine(this.$this_run, this.$onTransitionToCbcComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance is made for each launch. The body has no suspension point, so
        // invokeSuspend finishes within this call and Unit is returned.
        ConditionalCallCoroutine conditionalCallCoroutine = (ConditionalCallCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        conditionalCallCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        if (this.$this_run) {
            this.$onTransitionToCbcComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
