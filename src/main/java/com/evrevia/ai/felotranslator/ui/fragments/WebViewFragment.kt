/*
 * Shows a web page passed in under the "url" argument and links it to the app in both directions.
 * The page calls into the app through a JavaScript bridge named "felo", and scripts the view model
 * emits on jsCallbacks are evaluated in the current WebView. Google sign-in results come back
 * through a launcher registered in onCreate, and googleSignInState holds the page's state until
 * that result arrives. The collection job lasts from onCreate to onDestroy, while the binding
 * exists only between onCreateView and onDestroyView.
 */
package com.evrevia.ai.felotranslator.ui.fragments

import com.evrevia.ai.felotranslator.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import app.feedback.HiltWebViewFragment
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import bindings.WebViewBinding
import app.glue.CallbackDispatcher
import com.evrevia.ai.felotranslator.iap.IAPManager
import com.evrevia.ai.felotranslator.ui.viewmodels.WebViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network.AnalyticsReporter
import app.feedback.GoogleSignInContract
import app.feedback.ReportingWebViewClient
import app.feedback.WebViewJsBridge
import app.logging.Logger

@AndroidEntryPoint
class WebViewFragment : HiltWebViewFragment() {
    @JvmField
    var binding:WebViewBinding? = null
    @Inject
    lateinit var iapManager: IAPManager
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter
    private val viewModel: WebViewViewModel by viewModels()
    private var jsCallbacksJob: Job? = null
    lateinit var googleSignInLauncher: ActivityResultLauncher<GoogleSignInOptions>
    // The state the page passed to loginByGoogle; it goes back to the page with the id token.
    @JvmField
    var googleSignInState: String?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment reaches STARTED.
        googleSignInLauncher = registerForActivityResult(
            GoogleSignInContract(), CallbackDispatcher(1,this)::onActivityResult
        )
        // The view model's scope outlives the fragment's view; a script emitted while no view
        // exists is dropped by the null-safe call.
        jsCallbacksJob = this.viewModel.viewModelScope.launch {
            viewModel.jsCallbacks.collect { script ->
                binding?.webView?.evaluateJavascript(script, null)
            }
        }


    }
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewRoot = inflater.inflate(R.layout.fragment_web_view, container, false)
        val webView = ViewBindings.findChildViewById<WebView>(viewRoot, R.id.webView)
            ?: throw NullPointerException("Missing required view with ID: ${viewRoot.resources.getResourceName(R.id.webView)}")
        val binding = WebViewBinding(viewRoot as LinearLayout, webView, 2)
        this.binding = binding
        val url = this.arguments?.getString("url")
        val webView2 = this.binding!!.webView

        // The custom client receives page-loading callbacks for this WebView.
        webView2.setWebViewClient(ReportingWebViewClient(this))
        // The bridge and the pages need JavaScript, and DOM storage lets pages keep local storage.
        webView2.getSettings().setJavaScriptEnabled(true)
        webView2.getSettings().setDomStorageEnabled(true)
        Logger.logDebug("user agent", webView2.getSettings().getUserAgentString())
        val userAgentString =webView2.getSettings().getUserAgentString()
        // Each step reads the current user agent and appends one segment, so the five suffixes end
        // up in this order after the system default.
        webView2.getSettings().setUserAgentString("$userAgentString/FeloTranslator")
        val str =webView2.getSettings().getUserAgentString()
        webView2.getSettings().setUserAgentString("$str/vV1.3.0(build 49)")
        val str2 =webView2.getSettings().getUserAgentString()
        webView2.getSettings().setUserAgentString("$str2/49")
        val str3 =webView2.getSettings().getUserAgentString()
        webView2.getSettings().setUserAgentString("$str3/STRIPE")
        val str4 =webView2.getSettings().getUserAgentString()
        webView2.getSettings().setUserAgentString("$str4/release")
        // The bridge object is reachable from page scripts as window.felo.
        webView2.addJavascriptInterface(WebViewJsBridge(this.requireContext(),viewModel,webView2,this),"felo")
        // Without a url argument the WebView stays empty.
        url?.let { pageUrl -> webView2.loadUrl(pageUrl) }
        return viewRoot
    }
    override fun onDestroyView() {
        super.onDestroyView()

        this.binding = null
    }

    override fun onDestroy() {
        // Cancelled here, not in onDestroyView, because the job was started in onCreate and must
        // keep running across view recreation.
        jsCallbacksJob?.cancel()
        jsCallbacksJob = null
        super.onDestroy()
    }

    companion object {
        const val defaultTabIndex = 0
    }
}
