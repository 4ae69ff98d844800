/*
 * Reacts to a web view event state. For the state with ordinal 0, it reloads the page, refreshes
 * the web view model's data and shows the purchase-done dialog; every other state is ignored. It
 * is a suspend lambda whose invoke creates a fresh instance holding the event and runs the body at
 * once.
 */
package app.feedback;

import android.webkit.WebView;

import app.binding.WebViewBinding;
import app.coroutines.AppDispatchers;
import app.coroutines.BlockRunner;
import app.events.EventState;
import app.runnables.WebViewReloadRunnable;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.ResultUtils;
import app.viewmodel.jobs.WebViewRefreshJob;
import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment;
import com.evrevia.ai.felotranslator.ui.viewmodels.WebViewViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewStateCoroutine extends SuspendLambda implements Function2 {

    public final WebViewFragment fragment;

    /**
     * Holds the EventState handed to create; invokeSuspend casts it back.
     */
    public Object state;

    public WebViewStateCoroutine(WebViewFragment webViewFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = webViewFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        WebViewStateCoroutine coroutine = (WebViewStateCoroutine) create((EventState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WebViewStateCoroutine coroutine = new WebViewStateCoroutine(this.fragment, continuation);
        coroutine.state = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Only the first constant of EventState triggers work, so reordering that enum changes
        // which event this handles.
        if (((EventState) this.state).ordinal() == 0) {
            WebViewFragment webViewFragment = this.fragment;
            WebViewBinding webViewBinding = webViewFragment.binding;
            // Throws if the fragment's binding is null, for example after its view is destroyed.
            Intrinsics.checkNotNull(webViewBinding);
            ((WebView) webViewBinding.webView).post(new WebViewReloadRunnable(2, webViewFragment));
            Lazy lazy = webViewFragment.viewModelLazy;
            // The refresh runs on a scope for the app dispatcher, separate from the view model
            // scope, so it is not cancelled with the view model.
            BuildersKt.launch(BlockRunner.scopeFor(AppDispatchers.DISPATCHER), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewRefreshJob((WebViewViewModel) lazy.getValue(), null, null));
            // The dialog is launched in viewModelScope. The three steps start in order, but none
            // waits for another.
            BuildersKt.launch(ViewModelKt.getViewModelScope((WebViewViewModel) lazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowErrorDialogCoroutine(webViewFragment, null));
        }
        return Unit.INSTANCE;
    }
}
