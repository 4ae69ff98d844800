/*
 * Reports web page outcomes to analytics for the web view screen. Every finished page launches a
 * terminate report, an SSL handshake failure launches a provisional-failure report, and any other
 * load error launches a general failure report. Each report runs as a job on the analytics
 * reporter's own scope, so the WebView callbacks return without waiting. The reporter is read from
 * the fragment on each call and must be set before the first page event.
 */
package app.feedback;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.network.AnalyticsReporter;
import app.network.WebviewDidFailJob;
import app.network.WebviewDidFailProvisionalJob;
import app.network.WebviewTerminateJob;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReportingWebViewClient extends WebViewClient {

    public final WebViewFragment fragment;

    public ReportingWebViewClient(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        WebViewFragment webViewFragment = this.fragment;
        AnalyticsReporter analyticsReporter = webViewFragment.analyticsReporter;
        // A reporter that was never set makes this throw an uninitialized-property exception
        // before any report is launched.
        if (analyticsReporter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsReporter");
            throw null;
        }
        // A report is sent each time a page finishes loading.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> webviewTerminateJob = (scope, continuation) -> new WebviewTerminateJob(analyticsReporter).run(continuation);
        BuildersKt.launch(analyticsReporter.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, webviewTerminateJob);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Only forwards to the base class; no report is sent when a page starts.
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        WebViewFragment webViewFragment = this.fragment;
        // -11 is WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
        if (webResourceError != null && webResourceError.getErrorCode() == -11) {
            // An SSL handshake failure gets its own report and then returns, so it is never also
            // counted as a general failure.
            AnalyticsReporter analyticsReporter = webViewFragment.analyticsReporter;
            if (analyticsReporter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsReporter");
                throw null;
            }
            Function2<CoroutineScope, Continuation<? super Unit>, Object> webviewDidFailProvisionalJob = (scope, continuation) -> new WebviewDidFailProvisionalJob(analyticsReporter).run(continuation);
            BuildersKt.launch(analyticsReporter.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, webviewDidFailProvisionalJob);
            return;
        }
        // Reached for a null error and for every other error code.
        AnalyticsReporter reporter = webViewFragment.analyticsReporter;
        if (reporter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsReporter");
            throw null;
        }
        Function2<CoroutineScope, Continuation<? super Unit>, Object> webviewDidFailJob = (scope, continuation) -> new WebviewDidFailJob(reporter).run(continuation);
        BuildersKt.launch(reporter.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, webviewDidFailJob);
    }
}
