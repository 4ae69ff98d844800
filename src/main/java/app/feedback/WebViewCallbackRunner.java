package app.feedback;

import app.tasks.ViewScopes;
import app.util.CoroutineLauncher;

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
                CoroutineLauncher.launch(ViewScopes.viewModelScope(webViewJsBridge.viewModel), null, 0, new NavigateWebViewBackCoroutine(webViewJsBridge, null), 3);
                break;
            default:
                CoroutineLauncher.launch(ViewScopes.viewModelScope(webViewJsBridge.viewModel), null, 0, new NavigateWebViewBackAltCoroutine(webViewJsBridge, null), 3);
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
