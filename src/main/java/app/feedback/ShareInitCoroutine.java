package app.feedback;

import androidx.compose.runtime.MutableState;

import core.EmptyResult;
import app.viewmodel.jobs.FetchInvitationRecords;
import app.viewmodel.jobs.FetchUserInvitation;
import app.viewmodel.jobs.MarkInvitationReadAndRefresh;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.ResultUtils;

import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel;

import continuation.SuspendBlock;
import runtime.FlowRef;
import suspension.SuspendState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block whose create copies the captured view model, page state and page size into each
 * new run.
 */
public final class ShareInitCoroutine extends SuspendBlock implements Function2 {
    public final ShareViewModel stateHolder;
    public final FlowRef pageStateRef;
    public final int pageSize;

    public ShareInitCoroutine(ShareViewModel shareViewModel, FlowRef flowRef, int i, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = shareViewModel;
        this.pageStateRef = flowRef;
        this.pageSize = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareInitCoroutine(this.stateHolder, this.pageStateRef, this.pageSize, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(EmptyResult.INSTANCE);
    }

    // Starts the three share jobs in the view model's scope.
    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here before any job is launched.
        ResultUtils.throwOnFailure(obj);
        ShareViewModel shareViewModel = this.stateHolder;
        // The launches are independent and this block does not wait for them, so they may finish
        // in any order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(shareViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchUserInvitation(shareViewModel, null));
        // The page index is read once, when the block runs; later changes to the state do not
        // reach this fetch.
        int intValue = ((Number) ((MutableState) this.pageStateRef.state).getValue()).intValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(shareViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchInvitationRecords(shareViewModel, intValue, this.pageSize, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(shareViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkInvitationReadAndRefresh(shareViewModel, null));
        return EmptyResult.INSTANCE;
    }
}
