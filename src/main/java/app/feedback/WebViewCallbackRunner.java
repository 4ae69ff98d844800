/*
 * Turns a finished web login or logout into navigation back to home. Mode 0 launches
 * NavigateWebViewBackCoroutine, and any other mode launches NavigateWebViewBackAltCoroutine. Both
 * run in the web view model's viewModelScope, which dispatches on the main thread. The runner can
 * therefore be invoked from a background job while the navigation still runs on the UI thread.
 */
package app.feedback;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewCallbackRunner extends Lambda implements Function0 {

    public final int mode;

    public final WebViewJsBridge bridge;

    public WebViewCallbackRunner(WebViewJsBridge webViewJsBridge, int mode) {
        super(0);
        this.mode = mode;
        this.bridge = webViewJsBridge;
    }

    public final void dispatch() {
        int mode = this.mode;
        WebViewJsBridge webViewJsBridge = this.bridge;
        switch (mode) {
            case 0:
                // Mode 0 is the runner that loginResponse passes to the user-info saver.
                BuildersKt.launch(ViewModelKt.getViewModelScope(webViewJsBridge.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigateWebViewBackCoroutine(webViewJsBridge, null));
                break;
            default:
                // Other modes, such as the 1 used by logout, take this branch.
                BuildersKt.launch(ViewModelKt.getViewModelScope(webViewJsBridge.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigateWebViewBackAltCoroutine(webViewJsBridge, null));
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
