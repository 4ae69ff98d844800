package app.feedback;

import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.checks.ComposeUtils;
import app.tasks2.TaskWrapper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.ResultUtils;

/**
 * Coroutine body for the payment fragment that shows a message from a string resource and
 * completes in one step.
 */
public final class PaymentStartCoroutine extends E7.g_2 implements Function2 {
    public final PaymentFragment fragment;

    public PaymentStartCoroutine(PaymentFragment paymentFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = paymentFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaymentStartCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create. The value from invokeSuspend is
        // discarded and unit is returned.
        PaymentStartCoroutine paymentStartCoroutine = (PaymentStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        y7.x_2 unit = y7.x_2.a;
        paymentStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // suspended is never returned, because the body never suspends.
        D7.a_2 suspended = D7.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        PaymentFragment paymentFragment = this.fragment;
        String message = paymentFragment.p(2131886192);
        ComposeUtils.requireNonNullConcat(message, "getString(...)");
        CoroutineLauncher.showMessage(paymentFragment, message, 0, new TaskWrapper(25, paymentFragment), 245);
        return y7.x_2.a;
    }
}
