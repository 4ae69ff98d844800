package app.viewmodel.jobs;

import app.jobs.Job2;

import com.evrevia.ai.felotranslator.model.entities.Plan;
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel;

import app.functions.LambdaBase;

import app.scopes.ScopeProvider;

import app.checks.ComposeUtils;
import app.locale.LocaleTags;
import app.plan.SaveUsageJob;
import app.plan.TranslationController;
import app.plan.UsageTimerJob;
import app.speech.SpeechRecognitionManager;
import app.speech.SpeechStartCoroutine;
import app.tasks.ViewScopes;
import app.util.CoroutineLauncher;

import kotlin.jvm.functions.Function1;

import app.runtime.Unit;

/**
 * One observer class for several HomeViewModel streams: kind 0 takes the listening flag, kind 1 a
 * Plan, and every other kind a language code.
 */
public final class HomeObserverAction extends LambdaBase implements Function1 {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeObserverAction(HomeViewModel homeviewmodel, int kind) {
        super(1);
        this.kind = kind;
        viewModel = homeviewmodel;
    }

    /**
     * Starts a language session for a new code. Kind 2 passes the new code first and the current
     * source language second; other kinds pass the current target first and the new code second.
     * Any pending session is cancelled first, so only the newest one runs.
     */
    public final void launchTranslation(String s) {
        HomeViewModel homeviewmodel = viewModel;
        switch (kind) {
            case 2: {
                ComposeUtils.requireNonNull(s);
                String s1 = (String) homeviewmodel.sourceLanguageData.e();
                if (s1 == null) {
                    s1 = LocaleTags.currentLocale;
                }
                ComposeUtils.requireNonNull(s1);
                Job2 job = homeviewmodel.pendingSession;
                if (job != null) {
                    job.cancel(null);
                }
                homeviewmodel.pendingSession = CoroutineLauncher.launch(ViewScopes.viewModelScope(homeviewmodel), null, 0, new HomeLanguageCoroutine(homeviewmodel, s, s1, null), 3);
                return;
            }

            default: {
                String s1 = (String) homeviewmodel.targetLanguageData.e();
                if (s1 == null) {
                    s1 = LocaleTags.defaultLocale;
                }
                ComposeUtils.requireNonNull(s1);
                ComposeUtils.requireNonNull(s);
                Job2 job = homeviewmodel.pendingSession;
                if (job != null) {
                    job.cancel(null);
                }
                homeviewmodel.pendingSession = CoroutineLauncher.launch(ViewScopes.viewModelScope(homeviewmodel), null, 0, new HomeLanguageCoroutine(homeviewmodel, s1, s, null), 3);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        HomeViewModel homeviewmodel;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Boolean boolean1 = (Boolean) obj;
                homeviewmodel = viewModel;
                homeviewmodel.isListening.k(boolean1);
                ComposeUtils.requireNonNull(boolean1);
                boolean flag = boolean1.booleanValue();
                TranslationController controller = homeviewmodel.timeManager;
                if (flag) {
                    // On start, pendingAmount is now plus lastSyncTime, e.g. 1_000_000 + 5_000 =
                    // 1_005_000.
                    controller.pendingAmount = System.currentTimeMillis() + controller.lastSyncTime;
                    SaveUsageJob saveUsageJob = new SaveUsageJob(controller, null);
                    ScopeProvider scope = controller.scope;
                    CoroutineLauncher.launch(scope, null, 0, saveUsageJob, 3);
                    Integer zero = 0;
                    controller.balanceState.setValue(zero);
                    controller.usedCredits = 0;
                    // Cancelling the old timer first keeps this path from leaving two
                    // UsageTimerJobs referenced by one controller.
                    Job2 activeJob = controller.activeJob;
                    if (activeJob != null) {
                        activeJob.cancel(null);
                    }
                    controller.activeJob = CoroutineLauncher.launch(scope, null, 0, new UsageTimerJob(controller, null), 3);
                    break;
                }
                controller.reset();
                break;

            case 1:
                Plan plan = (Plan) obj;
                homeviewmodel = viewModel;
                // A null isListening counts as not listening. Without paid access, a plan change
                // while listening restarts speech; updateTimeRemaining runs in every case.
                if (!homeviewmodel.hasPaidAccess() && ComposeUtils.nullSafeEquals(homeviewmodel.isListening.e(), Boolean.TRUE)) {
                    SpeechRecognitionManager recognizer = homeviewmodel.speechRecognizer;
                    CoroutineLauncher.launch(recognizer.scope, null, 0, new SpeechStartCoroutine(recognizer, null), 3);
                }
                homeviewmodel.updateTimeRemaining(plan);
                break;

            case 2:
                launchTranslation((String) obj);
                break;

            default:
                launchTranslation((String) obj);
                break;
        }
        return unit;
    }
}
