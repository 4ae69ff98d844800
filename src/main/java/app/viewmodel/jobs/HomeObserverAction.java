/*
 * Reacts to HomeViewModel LiveData changes, with kind fixed at construction. Kind 0 mirrors the
 * listening flag and starts or resets usage timing on the view model's TranslationController. Kind
 * 1 handles a plan change. Kind 2, or any other kind, starts a language session for a new source
 * or target code. Jobs started here run in either the view model's scope or the controller's
 * scope. Before activeJob or pendingSession is replaced, the job it holds is cancelled.
 */
package app.viewmodel.jobs;

import kotlinx.coroutines.Job;

import com.evrevia.ai.felotranslator.model.entities.Plan;
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.checks.ComposeUtils;
import app.locale.LocaleTags;
import app.plan.SaveUsageJob;
import app.plan.TranslationController;
import app.plan.UsageTimerJob;
import app.speech.SpeechRecognitionManager;
import app.speech.NoOpAction;
import app.speech.SpeechStartCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class HomeObserverAction extends Lambda implements Function1 {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeObserverAction(HomeViewModel homeviewmodel, int kind) {
        super(1);
        this.kind = kind;
        viewModel = homeviewmodel;
    }

    /**
     * Starts a language session for a new code. Kind 2 (a new source language) passes the new code
     * first and the current target language second; other kinds (a new target) pass the current
     * source first and the new code second. Any pending session is cancelled first, so only the
     * newest one runs.
     */
    public final void launchTranslation(String languageCode) {
        HomeViewModel homeviewmodel = viewModel;
        switch (kind) {
            case 2: {
                // A null code throws before the old session is touched.
                ComposeUtils.requireNonNull(languageCode);
                String target = homeviewmodel.targetLanguageData.getValue();
                if (target == null) {
                    // A missing target falls back to LocaleTags.defaultLocale, whereas the source
                    // fallback below uses LocaleTags.currentLocale.
                    target = LocaleTags.defaultLocale;
                }
                final String targetCode = target;
                ComposeUtils.requireNonNull(targetCode);
                Job job = homeviewmodel.pendingSession;
                if (job != null) {
                    job.cancel(null);
                }
                // The lambda captures targetCode as it is read now, so a later change to
                // targetLanguageData does not reach this session.
                homeviewmodel.pendingSession = BuildersKt.launch(ViewModelKt.getViewModelScope(homeviewmodel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> HomeLanguageCoroutineKt.homeLanguage(homeviewmodel, languageCode, targetCode, continuation));
                return;
            }

            default: {
                String source = homeviewmodel.sourceLanguageData.getValue();
                if (source == null) {
                    source = LocaleTags.currentLocale;
                }
                final String sourceCode = source;
                ComposeUtils.requireNonNull(sourceCode);
                // Here the source is checked before the new code, the reverse of the order in kind
                // 2.
                ComposeUtils.requireNonNull(languageCode);
                Job job = homeviewmodel.pendingSession;
                if (job != null) {
                    job.cancel(null);
                }
                homeviewmodel.pendingSession = BuildersKt.launch(ViewModelKt.getViewModelScope(homeviewmodel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> HomeLanguageCoroutineKt.homeLanguage(homeviewmodel, sourceCode, languageCode, continuation));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        HomeViewModel homeviewmodel;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Boolean listeningValue = (Boolean) value;
                homeviewmodel = viewModel;
                // The value is stored before requireNonNull runs, so a null reaches isListening
                // before the check.
                homeviewmodel.isListening.setValue(listeningValue);
                ComposeUtils.requireNonNull(listeningValue);
                boolean listening = listeningValue.booleanValue();
                TranslationController controller = homeviewmodel.timeManager;
                if (listening) {
                    // pendingAmount becomes now plus lastSyncTime; for example, 1,000,000 ms plus
                    // 5,000 gives 1,005,000.
                    controller.pendingAmount = System.currentTimeMillis() + controller.lastSyncTime;
                    SaveUsageJob saveUsageJob = new SaveUsageJob(controller);
                    CoroutineScope scope = controller.scope;
                    // The save job is started and not awaited, so it may still be running after
                    // the balance reset below.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> saveUsageJob.run(continuation));
                    Integer zero = 0;
                    // Balance and usedCredits start again from zero for each new listening run.
                    controller.balanceState.setValue(zero);
                    controller.usedCredits = 0;
                    Job activeJob = controller.activeJob;
                    // Cancelling the previous timer before assigning activeJob keeps this path
                    // from leaving two UsageTimerJob runs on one controller.
                    if (activeJob != null) {
                        activeJob.cancel(null);
                    }
                    controller.activeJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> new UsageTimerJob(controller).run(launched, continuation));
                    break;
                }
                // When listening is false, controller.reset() runs instead and no job is launched.
                controller.reset();
                break;

            case 1:
                Plan plan = (Plan) value;
                homeviewmodel = viewModel;
                // A null isListening counts as not listening. Without paid access, a plan change
                // while listening stops speech (the start coroutine stops the recogniser and starts
                // nothing); updateTimeRemaining runs in every case.
                if (!homeviewmodel.hasPaidAccess() && ComposeUtils.nullSafeEquals(homeviewmodel.isListening.getValue(), Boolean.TRUE)) {
                    SpeechRecognitionManager recognizer = homeviewmodel.speechRecognizer;
                    BuildersKt.launch(recognizer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeechStartCoroutine(recognizer, NoOpAction.INSTANCE, null));
                }
                homeviewmodel.updateTimeRemaining(plan);
                break;

            case 2:
                // Kind 2 and the default both call launchTranslation, which checks kind again to
                // decide whether the value is the source or the target.
                launchTranslation((String) value);
                break;

            default:
                launchTranslation((String) value);
                break;
        }
        return unit;
    }
}
