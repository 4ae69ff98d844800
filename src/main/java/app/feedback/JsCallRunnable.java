/*
 * Builds a JavaScript call from a payload string and runs it in the host's WebView, choosing the
 * function by kind. Kind 0 wraps the payload as an idToken JSON object for onFetchToken. Kind 1
 * passes it unchanged to onGetLoginParams. Any other kind wraps it as a currencyCode JSON object
 * for onFetchCurrencyCode. Each result goes to a JsResponseCallback whose kind (1, 2 or 3) picks
 * the log tag for the reply.
 */
package app.feedback;

import android.webkit.ValueCallback;

import app.checks.ComposeUtils;

public final class JsCallRunnable implements Runnable {

    public final String payload;
    public final int kind;
    public final WebViewJsBridge host;

    /**
     * Shortcut constructor that always sets kind to 1, so run() takes the onGetLoginParams branch.
     */
    public JsCallRunnable(WebViewJsBridge host, String payload) {
        this.kind = 1;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public void run() {
        // The fields are copied to locals, and every branch checks both host and payload before it
        // builds the script.
        int kind = this.kind;
        WebViewJsBridge host = this.host;
        String payload = this.payload;
        switch (kind) {
            case 0: {
                ComposeUtils.checkParameterNotNull(payload, "$it");
                ComposeUtils.checkParameterNotNull(host, "this$0");
                StringBuilder tokenJson = new StringBuilder();
                // The payload goes between the quotes as it is, so payload abc gives
                // javascript:onFetchToken({"idToken":"abc"}).
                tokenJson.append("{\"idToken\":\"");
                tokenJson.append(payload);
                tokenJson.append("\"}");
                String json = tokenJson.toString();
                String prefix = "javascript:onFetchToken(";
                String script = prefix + json + ')';
                ValueCallback resultCost = new JsResponseCallback(1);
                host.webView.evaluateJavascript(script, resultCost);
                return;
            }
            case 1: {
                ComposeUtils.checkParameterNotNull(host, "this$0");
                ComposeUtils.checkParameterNotNull(payload, "$it");
                StringBuilder scriptBuilder = new StringBuilder();
                // No quotes or braces are added here, so the payload must already be a complete
                // JavaScript argument, such as an object literal.
                scriptBuilder.append("javascript:onGetLoginParams(");
                scriptBuilder.append(payload);
                scriptBuilder.append(")");
                String script = scriptBuilder.toString();
                ValueCallback resultCost = new JsResponseCallback(2);
                host.webView.evaluateJavascript(script, resultCost);
                return;
            }
            default: {
                ComposeUtils.checkParameterNotNull(payload, "$it");
                ComposeUtils.checkParameterNotNull(host, "this$0");
                StringBuilder scriptBuilder = new StringBuilder();
                // The first pass builds the JSON object and the second wraps it in the call, so
                // payload USD gives javascript:onFetchCurrencyCode({"currencyCode":"USD"}).
                scriptBuilder.append("{\"currencyCode\":\"");
                scriptBuilder.append(payload);
                scriptBuilder.append("\"}");
                String script = scriptBuilder.toString();
                scriptBuilder = new StringBuilder();
                scriptBuilder.append("javascript:onFetchCurrencyCode(");
                scriptBuilder.append(script);
                scriptBuilder.append(")");
                script = scriptBuilder.toString();
                ValueCallback resultCost = new JsResponseCallback(3);
                host.webView.evaluateJavascript(script, resultCost);
            }
        }
    }

    /**
     * General constructor: kind 0 selects the token call, 1 the login-params call, and any other
     * value the currency-code call.
     */
    public JsCallRunnable(String payload, WebViewJsBridge host, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.host = host;
    }
}
