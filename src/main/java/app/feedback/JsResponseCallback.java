/*
 * Logs the string that a WebView script evaluation returns, under a tag chosen by the kind given
 * at construction: 0 Google login, 1 token, 2 login params, 3 currency code, and anything else
 * onIapBuySucc. JsCallRunnable creates it with kinds 1 to 3 only.
 */
package app.feedback;

import android.webkit.ValueCallback;

import app.checks.ComposeUtils;
import app.logging.Logger;


public final class JsResponseCallback implements ValueCallback {

    public final int kind;

    public JsResponseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The returned value is cast to String, and each branch passes it to requireNonNull before
        // logging it.
        String response = (String)value;
        switch (this.kind) {
            case 0: {
                ComposeUtils.requireNonNull(response);
                Logger.logDebug("onGoogleLoginResponse", response);
                return;
            }
            case 1: {
                ComposeUtils.requireNonNull(response);
                Logger.logDebug("onTokenResponse", response);
                return;
            }
            case 2: {
                ComposeUtils.requireNonNull(response);
                Logger.logDebug("onLoginParamsResponse", response);
                return;
            }
            case 3: {
                ComposeUtils.requireNonNull(response);
                Logger.logDebug("onCurrencyCodeResponse", response);
                return;
            }
            default: {
                ComposeUtils.requireNonNull(response);
                Logger.logDebug("onIapBuySucc", response);
            }
        }
    }
}
