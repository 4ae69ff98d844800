package app.viewmodel.jobs;

import app.repository.ConfigRepository;
import app.repository.ConfigSyncJob;
import app.util.CoroutineLauncher;
import app.util.ResultUtils;

import com.evrevia.ai.felotranslator.ui.viewmodels.WelcomeViewModel;

import app.intrinsics.CoroutineSingletons;

import app.coroutines.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.runtime.Unit;

/**
 * Starts a config sync for the welcome screen and finishes without waiting for it.
 */
public final class WelcomeLoadCoroutine extends SuspendLambda implements Function2 {
    public final WelcomeViewModel viewModel;

    public WelcomeLoadCoroutine(WelcomeViewModel welcomeviewmodel, Continuation continuation) {
        super(2, continuation);
        viewModel = welcomeviewmodel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WelcomeLoadCoroutine welcomeloadcoroutine = new WelcomeLoadCoroutine(viewModel, continuation);
        return welcomeloadcoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((WelcomeLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any work starts.
        ResultUtils.throwOnFailure(obj);
        ConfigRepository repository = viewModel.configRepository;
        ConfigSyncJob syncJob = new ConfigSyncJob(repository, null);
        // Launched on the repository's own scope, so the sync is not tied to this coroutine and
        // keeps running after it returns.
        CoroutineLauncher.launch(repository.scope, null, 0, syncJob, 3);
        return Unit.INSTANCE;
    }
}
