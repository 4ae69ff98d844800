/*
 * Reacts to each login-expiry event for the home screen as a Kotlin suspend lambda. invoke builds
 * a fresh instance through create carrying the Boolean, then runs its body directly. When the
 * token has expired and no login sheet is already up, it shows a login bottom sheet, marks the
 * plan as loading, stops listening, clears the plan data and refetches. A flag on the fragment
 * keeps repeated events from stacking sheets.
 */
package app.feedback;

import android.os.Bundle;

import app.logging.Logger;
import app.speech.SpeechRecognitionManager;
import app.speech.StopRecognitionCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.ResultUtils;

import com.evrevia.ai.felotranslator.model.entities.TitleTypeEnum;
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment;
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStateCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeFragment fragment;

    /**
     * Copied from the event value by create and read by invokeSuspend of that new instance.
     */
    public boolean tokenExpired;

    public LoginStateCollectorCoroutine(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object expiredValue, Object continuation) {
        boolean value = ((Boolean) expiredValue).booleanValue();
        LoginStateCollectorCoroutine coroutine = (LoginStateCollectorCoroutine) create(Boolean.valueOf(value), (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoginStateCollectorCoroutine coroutine = new LoginStateCollectorCoroutine(this.fragment, continuation);
        coroutine.tokenExpired = ((Boolean) value).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        boolean expired = this.tokenExpired;
        HomeFragment homeFragment = this.fragment;
        // Any event, expired or not, is ignored while a login sheet is marked as shown.
        if (homeFragment.loginDialogShown) {
            return Unit.INSTANCE;
        }
        Logger.logDebug("LoginStateEventBus.loginEvents.collectLatest");
        // A false value only logs.
        if (expired) {
            // The flag is set before the sheet is shown, so a later event is dropped at the check
            // above.
            homeFragment.loginDialogShown = true;
            TitleTypeEnum titleType = TitleTypeEnum.TOKEN_EXPIRED;
            Intrinsics.checkNotNullParameter(titleType, "type");
            LoginBottomSheet loginBottomSheet = new LoginBottomSheet();
            Bundle bundle = new Bundle();
            // The sheet receives the enum constant's name under the key "type".
            bundle.putString("type", titleType.name());
            loginBottomSheet.setArguments(bundle);
            loginBottomSheet.listener = new LoginDialogFlagListener(homeFragment, 1);
            loginBottomSheet.show(homeFragment.getChildFragmentManager(), "login");
            HomeViewModel viewModel = homeFragment.getViewModel();
            viewModel.isLoadingPlan = true;
            // stop an active speech session before asking the user to log in again
            if (Intrinsics.areEqual(viewModel.isListening.getValue(), Boolean.TRUE)) {
                // This is reached only when isListening holds TRUE; areEqual treats a null value
                // as not listening. The stop runs in the speech manager's own scope, so this
                // coroutine does not wait for it.
                SpeechRecognitionManager speechManager = viewModel.speechRecognizer;
                speechManager.getClass();
                BuildersKt.launch(speechManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopRecognitionCoroutine(speechManager, null));
            }
            // The plan is cleared and then refetched. The callback passed to fetchWithCallback
            // ignores its result.
            viewModel.planData.setValue(null);
            viewModel.timeManager.fetchWithCallback(plan -> Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
