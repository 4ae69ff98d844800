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
import kotlin.coroutines.EmptyCoroutineContext;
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
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        WebViewFragment webViewFragment = this.fragment;
        AnalyticsReporter analyticsReporter = webViewFragment.reportService;
        if (analyticsReporter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reportService");
            throw null;
        }
        WebviewTerminateJob webviewTerminateJob = new WebviewTerminateJob(analyticsReporter, null);
        BuildersKt.launch(analyticsReporter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, webviewTerminateJob);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        WebViewFragment webViewFragment = this.fragment;
        // -11 is WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
        if (webResourceError != null && webResourceError.getErrorCode() == -11) {
            AnalyticsReporter analyticsReporter = webViewFragment.reportService;
            if (analyticsReporter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reportService");
                throw null;
            }
            WebviewDidFailProvisionalJob webviewDidFailProvisionalJob = new WebviewDidFailProvisionalJob(analyticsReporter, null);
            BuildersKt.launch(analyticsReporter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, webviewDidFailProvisionalJob);
            return;
        }
        AnalyticsReporter reporter = webViewFragment.reportService;
        if (reporter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reportService");
            throw null;
        }
        WebviewDidFailJob webviewDidFailJob = new WebviewDidFailJob(reporter, null);
        BuildersKt.launch(reporter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, webviewDidFailJob);
    }
}
