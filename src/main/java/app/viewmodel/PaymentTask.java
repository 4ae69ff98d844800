package app.viewmodel;

import app.util.ResultUtils;
import com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs after a successful purchase: the plan is fetched again, so the plan and the time left
 * follow the new purchase wherever they are shown.
 */
public final class PaymentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentViewModel viewModel;

    public PaymentTask(PaymentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PaymentTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PaymentTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // The fetch stores the plan itself; nothing more is done with it here.
        this.viewModel.getTimeManager().fetchWithCallback(plan -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
