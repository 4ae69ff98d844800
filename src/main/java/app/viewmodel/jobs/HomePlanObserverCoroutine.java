/*
 * Registers a permanent observer on HomeViewModel.plan that passes each plan to a kind-1
 * HomeObserverAction, then finishes at once without suspending.
 */
package app.viewmodel.jobs;

import app.adapters.LambdaObserverAdapter;
import app.util.ResultUtils;

import androidx.lifecycle.LiveData;

import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class HomePlanObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public HomePlanObserverCoroutine(HomeViewModel homeviewmodel, Continuation continuation) {
        super(2, continuation);
        viewModel = homeviewmodel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call keeps each run's continuation separate while sharing the same
        // view model.
        HomePlanObserverCoroutine homeplanobservercoroutine = new HomePlanObserverCoroutine(viewModel, continuation);
        return homeplanobservercoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HomePlanObserverCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before any observer is added.
        ResultUtils.throwOnFailure(result);
        HomeViewModel homeviewmodel = viewModel;
        LiveData livedata = homeviewmodel.plan;
        // Kind 1 checks whether speech must stop, then updates the remaining time from the new
        // plan.
        HomeObserverAction action = new HomeObserverAction(homeviewmodel, 1);
        // observeForever is not tied to a lifecycle, so the observer stays until it is removed
        // with removeObserver. Each run of this coroutine adds another observer, and every one of
        // them fires on each plan change.
        livedata.observeForever(new LambdaObserverAdapter(6, action));
        return Unit.INSTANCE;
    }
}
