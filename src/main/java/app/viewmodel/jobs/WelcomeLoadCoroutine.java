package app.viewmodel.jobs;

import app.network.AnalyticsReporter;
import app.network.EnterIapReporter;
import app.util.ResultUtils;

import com.evrevia.ai.felotranslator.ui.viewmodels.WelcomeViewModel;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

/**
 * Starts the report of entering the purchase pages from the welcome screen and finishes without
 * waiting for it.
 */
public final class WelcomeLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WelcomeViewModel viewModel;

    public WelcomeLoadCoroutine(WelcomeViewModel welcomeviewmodel, Continuation continuation) {
        super(2, continuation);
        viewModel = welcomeviewmodel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        WelcomeLoadCoroutine welcomeloadcoroutine = new WelcomeLoadCoroutine(viewModel, continuation);
        return welcomeloadcoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WelcomeLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any work starts.
        ResultUtils.throwOnFailure(result);
        AnalyticsReporter repository = viewModel.getAnalyticsReporter();
        EnterIapReporter reportJob = new EnterIapReporter(repository);
        // Launched on the repository's own scope, so the report is not tied to this coroutine and
        // keeps running after it returns.
        BuildersKt.launch(repository.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> reportJob.report(continuation));
        return Unit.INSTANCE;
    }
}
