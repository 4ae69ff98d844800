/*
 * Handles purchase states for a PaymentFragment: each invoke creates a new instance through
 * create, stores the state and runs invokeSuspend at once with Unit. On the matching state it
 * starts two coroutines without waiting for either: a PaymentTask for the view model on the IO
 * dispatcher, and a PaymentStartCoroutine for the fragment in the view model's scope.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment;
import com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel;

import purchase.PurchaseState;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.util.ResultUtils;
import app.viewmodel.PaymentTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once per emitted PurchaseState. Only the constant with ordinal 0 does any work, and every
 * other state is ignored.
 */
public final class PaymentStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final PaymentFragment fragment;

    public PaymentStateCollector(PaymentFragment paymentFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = paymentFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PaymentStateCollector paymentStateCollector = new PaymentStateCollector(this.fragment, continuation);
        paymentStateCollector.state = value;
        return paymentStateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // A null state passes this cast but makes the ordinal call below throw; a value of any
        // other type throws here.
        PaymentStateCollector paymentStateCollector = (PaymentStateCollector) create((PurchaseState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        paymentStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Depends on declaration order: reordering PurchaseState's constants changes which state
        // starts the work.
        if (((PurchaseState) this.state).ordinal() == 0) {
            PaymentFragment paymentFragment = this.fragment;
            PaymentViewModel viewModel = paymentFragment.getViewModel();
            // This scope is built fresh from Dispatchers.IO instead of being taken from the view
            // model, so clearing the view model does not cancel PaymentTask.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentTask(viewModel, null));
            // Launched right after the first coroutine with no join, so the two may run in either
            // order or at the same time; this one is cancelled with the view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(paymentFragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentStartCoroutine(paymentFragment, null));
        }
        return Unit.INSTANCE;
    }
}
