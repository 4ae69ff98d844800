/*
 * Keeps the user's plan and credit balance and runs the work on them as coroutines. planState and
 * balanceState are mutable flows, and each is also exposed as a read-only StateFlow view.
 * fetchWithCallback launches a FetchPlanJob, and getRemainingFreeBalance subtracts usedCredits
 * from the current plan's free balance. reset cancels activeJob, may launch an UploadUsageJob, and
 * then launches a FlowEmitLambda. All launched work runs in the one shared scope.
 */
package app.plan;

import app.checks.ComposeUtils;

import app.logging.LanguageUtils;

import app.network.AnalyticsReporter;

import app.session.SessionManager;

import app.session.SettingsStore;

import com.evrevia.ai.felotranslator.model.entities.Plan;

import com.evrevia.ai.felotranslator.network.TranslatorApiService;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class TranslationController {
    public Job activeJob;
    public Long cachedBalance;
    public long lastSyncTime;
    public long pendingAmount;
    public final SessionManager dataCache;
    public final MutableSharedFlow<Unit> eventFlow;
    public final StateFlow<Integer> balanceFlow;
    public final MutableStateFlow<Integer> balanceState;
    public final StateFlow<Plan> planFlow;
    public final MutableStateFlow<Plan> planState;
    public final LanguageUtils repository;
    public final CoroutineScope scope;
    public final SettingsStore preferences;
    public int usedCredits;
    public final TranslatorApiService translatorApiService;
    public final AnalyticsReporter settingsStore;

    public TranslationController(TranslatorApiService translatorApiService, SettingsStore settingsStore, LanguageUtils repository, SessionManager dataCache, AnalyticsReporter analyticsReporter) {
        // Only translatorApiService and dataCache are null-checked; the other three arguments are
        // stored as given.
        ComposeUtils.checkParameterNotNull(translatorApiService, "translatorApiService");
        ComposeUtils.checkParameterNotNull(dataCache, "dataCache");
        this.translatorApiService = translatorApiService;
        this.preferences = settingsStore;
        this.repository = repository;
        this.dataCache = dataCache;
        this.settingsStore = analyticsReporter;
        // Work launched from this controller runs in scope, which is built on
        // Dispatchers.IO.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // planState starts as null, so getRemainingFreeBalance returns 0 until a plan is set;
        // balanceState starts at 0.
        MutableStateFlow<Plan> stateFlow = StateFlowKt.MutableStateFlow(null);
        this.planState = stateFlow;
        this.planFlow = FlowKt.asStateFlow(stateFlow);
        MutableStateFlow<Integer> stateFlow2 = StateFlowKt.MutableStateFlow(0);
        this.balanceState = stateFlow2;
        this.balanceFlow = FlowKt.asStateFlow(stateFlow2);
        // With no replay and no buffer, an emit suspends until every subscriber takes the value;
        // with no subscribers it returns at once and the value is not delivered.
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    /**
     * Each call launches a separate coroutine, and its job is not stored in activeJob, so reset
     * does not cancel it.
     */
    public final void fetchWithCallback(Function1 onSuccess) {
        FetchPlanJob fetchPlanJob = new FetchPlanJob(this, onSuccess);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> fetchPlanJob.run(continuation));
    }

    public final long getRemainingFreeBalance() {
        Plan plan = this.planFlow.getValue();
        if (plan != null) {
            // Example: a free balance of 100.0 with usedCredits 30 gives 70.0, returned as 70,
            // while 10.5 with 0 used truncates to 10; any result at or below zero returns 0.
            double translatorBenefitFreeBalance = plan.getTranslatorBenefitFreeBalance() - this.usedCredits;
            if (translatorBenefitFreeBalance > 0.0d) {
                return (long) translatorBenefitFreeBalance;
            }
        }
        return 0L;
    }

    public final void reset() {
        // Cancellation is only requested, not awaited, and the field is then cleared so a second
        // reset finds nothing to cancel.
        Job job = this.activeJob;
        if (job != null) {
            job.cancel(null);
        }
        this.activeJob = null;
        // The balance and pendingAmount are copied into locals before launching, so the upload
        // uses the values from this call even if the fields change afterwards.
        int intValue = ((Number) this.balanceState.getValue()).intValue();
        long j = this.pendingAmount;
        CoroutineScope scopeProvider = this.scope;
        // The upload runs only when both values are positive; for example, pendingAmount 5 with a
        // balance of 0 skips it.
        if (j > 0 && intValue > 0) {
            BuildersKt.launch(scopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UploadUsageJob(this, intValue, j).run(continuation));
        }
        // Launched whether or not the upload was launched, and without waiting for it, so the two
        // coroutines may run in either order.
        BuildersKt.launch(scopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FlowEmitLambda(this).invoke(continuation));
    }
}
