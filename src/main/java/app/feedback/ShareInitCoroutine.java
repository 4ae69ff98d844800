/*
 * A coroutine body that, when run, launches FetchUserInvitation, FetchInvitationRecords and
 * MarkInvitationReadAndRefresh as independent jobs in the ShareViewModel's viewModelScope. The
 * page index for the records job comes from a MutableState held in an ObjectRef and is read once,
 * when the body runs. The body neither suspends nor waits for the jobs; it returns Unit right
 * after launching them.
 */
package app.feedback;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import app.viewmodel.jobs.FetchInvitationRecordsKt;
import app.viewmodel.jobs.FetchUserInvitationKt;
import app.viewmodel.jobs.MarkInvitationReadAndRefreshKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.ResultUtils;

import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShareInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel stateHolder;
    /**
     * Its element must hold a MutableState whose value is a Number, or the cast in invokeSuspend
     * throws.
     */
    public final ObjectRef pageStateRef;
    public final int pageSize;

    public ShareInitCoroutine(ShareViewModel shareViewModel, ObjectRef flowRef, int pageSize, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = shareViewModel;
        this.pageStateRef = flowRef;
        this.pageSize = pageSize;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance with the same view model, state ref and page size, but
        // the new continuation.
        return new ShareInitCoroutine(this.stateHolder, this.pageStateRef, this.pageSize, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((ShareInitCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Starts the three share jobs in the view model's scope.
    @Override
    public final Object invokeSuspend(Object result) {
        // If throwOnFailure throws, no job is launched.
        ResultUtils.throwOnFailure(result);
        ShareViewModel shareViewModel = this.stateHolder;
        BuildersKt.launch(ViewModelKt.getViewModelScope(shareViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FetchUserInvitationKt.FetchUserInvitation(shareViewModel, continuation));
        // Captured as a plain int, so the records job uses the page held at this moment. For
        // example, a state of 2 with pageSize 20 calls FetchInvitationRecords with 2 and 20, even
        // if the state changes later.
        int pageIndex = ((Number) ((MutableState) this.pageStateRef.element).getValue()).intValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(shareViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FetchInvitationRecordsKt.FetchInvitationRecords(shareViewModel, pageIndex, this.pageSize, continuation));
        // Launch order is not completion order: the three jobs run concurrently, and none uses
        // another's result.
        BuildersKt.launch(ViewModelKt.getViewModelScope(shareViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> MarkInvitationReadAndRefreshKt.MarkInvitationReadAndRefresh(shareViewModel, continuation));
        return Unit.INSTANCE;
    }
}
