package app.plan;

import app.checks.ComposeUtils;

import app.coroutines.BlockRunner;

import app.coroutines.Job;

import app.coroutines.Job2;

import app.coroutines.ViewModelFactories;

import app.dispatch.DispatcherHolder;

import app.dispatch.ScopeProvider;

import app.flow.BooleanStateFlow;

import app.flow.ChannelFactory;

import app.flow.DeferredCompletion;

import app.flow.MutableFileState;

import app.logging.LanguageUtils;

import app.network.AnalyticsReporter;

import app.scheduler.SchedulerDispatcher;

import app.session.SessionManager;

import app.session.SettingsStore;

import app.util.CoroutineLauncher;

import app.util.CoroutineRunner;

import com.evrevia.ai.felotranslator.model.entities.Plan;

import com.evrevia.ai.felotranslator.network.TranslatorApiService;

import kotlin.jvm.functions.Function1;

public final class TranslationController {
    public Job2 activeJob;
    public Long cachedBalance;
    public long lastSyncTime;
    public long pendingAmount;
    public final SessionManager dataCache;
    public final BooleanStateFlow eventFlow;
    public final DeferredCompletion balanceFlow;
    public final MutableFileState balanceState;
    public final DeferredCompletion planFlow;
    public final MutableFileState planState;
    public final LanguageUtils repository;
    public final ScopeProvider scope;
    public final SettingsStore preferences;
    public int usedCredits;
    public final TranslatorApiService translatorApiService;
    public final AnalyticsReporter settingsStore;

    public TranslationController(TranslatorApiService translatorApiService, SettingsStore settingsStore, LanguageUtils repository, SessionManager dataCache, AnalyticsReporter analyticsReporter) {
        ComposeUtils.checkParameterNotNull(translatorApiService, "translatorApiService");
        ComposeUtils.checkParameterNotNull(dataCache, "dataCache");
        this.translatorApiService = translatorApiService;
        this.preferences = settingsStore;
        this.repository = repository;
        this.dataCache = dataCache;
        this.settingsStore = analyticsReporter;
        // Work launched from this controller runs in scope, which is built on
        // DispatcherHolder.dispatcher.
        SchedulerDispatcher dispatcher = ViewModelFactories.defaultDispatcher;
        this.scope = BlockRunner.create(DispatcherHolder.dispatcher);
        // Plan state starts out null, so getRemainingFreeBalance returns 0 until a plan is stored.
        MutableFileState stateFlow = ChannelFactory.stateFlow(null);
        this.planState = stateFlow;
        this.planFlow = CoroutineRunner.createDeferred(stateFlow);
        // Balance state starts at 0, so reset uploads nothing before a positive balance is stored.
        MutableFileState stateFlow2 = ChannelFactory.stateFlow(0);
        this.balanceState = stateFlow2;
        this.balanceFlow = CoroutineRunner.createDeferred(stateFlow2);
        this.eventFlow = ChannelFactory.channel(0, 0, null, 7);
    }

    /**
     * onSuccess goes to FetchPlanJob, which runs asynchronously in scope, so this method returns
     * before the fetch finishes.
     */
    public final void fetchWithCallback(Function1 onSuccess) {
        FetchPlanJob fetchPlanJob = new FetchPlanJob(this, onSuccess, null);
        CoroutineLauncher.launch(this.scope, null, 0, fetchPlanJob, 3);
    }

    /**
     * Returns the plan's free balance minus usedCredits, floored at 0. Example: 12 - 5 gives 7,
     * and 3 - 8 gives 0. A null plan also gives 0.
     */
    public final long getRemainingFreeBalance() {
        Plan plan = (Plan) this.planFlow.delegate.getValue();
        if (plan != null) {
            double translatorBenefitFreeBalance = plan.getTranslatorBenefitFreeBalance() - this.usedCredits;
            if (translatorBenefitFreeBalance > 0.0d) {
                // The cast truncates toward zero, so 7.9 becomes 7.
                return (long) translatorBenefitFreeBalance;
            }
        }
        return 0L;
    }

    public final void reset() {
        // Cancel and clear the active job before reading state, so no old job runs alongside the
        // new launches.
        Job job = this.activeJob;
        if (job != null) {
            job.cancel(null);
        }
        this.activeJob = null;
        // The balance is narrowed to int. It is read after the cancel, then passed by value to the
        // upload job.
        int intValue = ((Number) this.balanceState.getValue()).intValue();
        long j = this.pendingAmount;
        ScopeProvider scopeProvider = this.scope;
        // Usage is uploaded only when both the pending amount and the balance are positive. A zero
        // or negative value in either skips the upload.
        if (j > 0 && intValue > 0) {
            CoroutineLauncher.launch(scopeProvider, null, 0, new UploadUsageJob(this, intValue, j, null), 3);
        }
        // This launch always happens, whether or not an upload was started.
        CoroutineLauncher.launch(scopeProvider, null, 0, new FlowEmitLambda(this, null), 3);
    }
}
