/*
 * Exposes native actions to the page inside the web view screen through JavaScript-interface
 * methods, each taking one string from the page. Token and login parameters are sent back by
 * posting a JsCallRunnable to the WebView. Purchases and Google sign-in go through the fragment's
 * IAP manager and sign-in launcher. Product fetching, login saving and logout run as coroutines on
 * the web view model; login and logout hand a WebViewCallbackRunner to their jobs. The fragment's
 * launcher and IAP manager must be set before the page calls into them.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import app.core.DispatcherProvider;
import app.logging.Logger;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import app.viewmodel.jobs.FetchProductListKt;
import app.viewmodel.jobs.WebLoginUserInfoSaver;
import app.viewmodel.jobs.WebViewDataClearer;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evrevia.ai.felotranslator.iap.IAPManager;
import com.evrevia.ai.felotranslator.model.entities.UserInfo;
import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment;
import com.evrevia.ai.felotranslator.ui.viewmodels.WebViewViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WebViewJsBridge {

    public final WebViewFragment fragment;

    public final WebViewViewModel viewModel;

    public final WebView webView;

    /**
     * The context argument is not stored; only the view model and the fragment are null-checked.
     */
    public WebViewJsBridge(Context context, WebViewViewModel webViewViewModel, WebView webView, WebViewFragment webViewFragment) {
        Intrinsics.checkNotNullParameter(webViewViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(webViewFragment, "fragment");
        this.viewModel = webViewViewModel;
        this.webView = webView;
        this.fragment = webViewFragment;
    }

    @android.webkit.JavascriptInterface
    public final void fetchCurrencyCode(@NotNull String unUsed) {
        Intrinsics.checkNotNullParameter(unUsed, "unUsed");
        WebViewViewModel webViewViewModel = this.viewModel;
        webViewViewModel.getClass();
        // A new scope on the provider's dispatcher is created for each call, so the job is not
        // tied to the view model's lifetime.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(DispatcherProvider.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchProductListKt.FetchProductList(webViewViewModel, continuation));
    }

    @android.webkit.JavascriptInterface
    public final void fetchToken(@NotNull String unUsed) {
        String token;
        Intrinsics.checkNotNullParameter(unUsed, "unUsed");
        WebViewViewModel webViewViewModel = this.viewModel;
        UserInfo userInfo = webViewViewModel.getDataCache().getUserInfo();
        // A missing user, or a user without a token, sends the empty string instead.
        if (userInfo == null || (token = userInfo.getToken()) == null) {
            token = "";
        }
        // JavaScript-interface methods run on a background thread of the WebView, so the reply is
        // posted to the WebView's own thread before it reaches the page.
        this.webView.post(new JsCallRunnable(token, this, 0));
    }

    @android.webkit.JavascriptInterface
    public final void iapByProductId(@NotNull String productJsonInfo) {
        Intrinsics.checkNotNullParameter(productJsonInfo, "productJsonInfo");
        // Malformed JSON makes Gson throw. A missing product_id or translator_id key gives null
        // from get, which then throws on getAsString.
        JsonObject jsonObject = new Gson().fromJson(productJsonInfo, JsonObject.class);
        String productId = jsonObject.get("product_id").getAsString();
        String translatorId = jsonObject.get("translator_id").getAsString();
        WebViewFragment webViewFragment = this.fragment;
        IAPManager iAPManager = webViewFragment.iapManager;
        // The purchase runs with the hosting activity; requireActivity throws if the fragment is
        // detached.
        if (iAPManager != null) {
            iAPManager.purchase(webViewFragment.requireActivity(), Objects.requireNonNull(productId), Objects.requireNonNull(translatorId));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("iapManager");
            throw null;
        }
    }

    @android.webkit.JavascriptInterface
    public final void loginByGoogle(@NotNull String stateJsonString) {
        Intrinsics.checkNotNullParameter(stateJsonString, "stateJsonString");
        // Only the "state" field is read; as with the purchase fields, a missing key throws.
        String asString = new Gson().fromJson(stateJsonString, JsonObject.class).get("state").getAsString();
        WebViewFragment webViewFragment = this.fragment;
        // The state is stored on the fragment before sign-in starts.
        webViewFragment.googleSignInState = asString;
        // builds sign-in options from the defaults with this app's server client id
        String clientId = ContextCompat.getString(webViewFragment.requireContext(), R.string.default_web_client_id);
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId).requestEmail().build();
        // The launcher is called with null launch options. If the launcher was never set, this
        // throws an uninitialized-property exception.
        ActivityResultLauncher signInLauncher = webViewFragment.googleSignInLauncher;
        if (signInLauncher != null) {
            signInLauncher.launch(signInOptions, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("googleSignInLauncher");
            throw null;
        }
    }

    @android.webkit.JavascriptInterface
    public final void loginParams(@NotNull String unUsed) {
        Intrinsics.checkNotNullParameter(unUsed, "unUsed");
        // The device id from the view model's cache and the build's model name are inserted into
        // the payload as they are.
        String deviceId = this.viewModel.getDataCache().getDeviceId();
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        // JSON payload handed back to the page for its login request
        String params = "{\"appId\":\"translator\",\"clientType\":\"ANDROID\",\"deviceId\":\"" + deviceId + "\",\"model\":\"" + model + "\",\"appVersion\":\"1.0.0\"}";
        if (params != null) {
            // The payload is sent through the two-argument JsCallRunnable, unlike the
            // three-argument form that fetchToken uses.
            this.webView.post(new JsCallRunnable(this, params));
        }
    }

    @android.webkit.JavascriptInterface
    public final void loginResponse(@NotNull String userInfoJson) {
        Intrinsics.checkNotNullParameter(userInfoJson, "userInfoJson");
        Logger.logDebug("loginResponse");
        // Gson returns null for an empty string, and in that case nothing is saved or navigated.
        UserInfo userInfo = new Gson().fromJson(userInfoJson, UserInfo.class);
        // Mode 0 leads back to home through NavigateWebViewBackCoroutine when this runner is
        // invoked.
        WebViewCallbackRunner webViewCallbackRunner = new WebViewCallbackRunner(this, 0);
        WebViewViewModel webViewViewModel = this.viewModel;
        webViewViewModel.getClass();
        if (userInfo != null) {
            // The save runs in viewModelScope and is cancelled with the view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(webViewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WebLoginUserInfoSaver(webViewViewModel, userInfo, webViewCallbackRunner).run(continuation));
        }
    }

    @android.webkit.JavascriptInterface
    public final void logout(@NotNull String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The page's data is only logged; it does not change what is cleared.
        Logger.logDebug("logout", data);
        WebViewCallbackRunner webViewCallbackRunner = new WebViewCallbackRunner(this, 1);
        WebViewViewModel webViewViewModel = this.viewModel;
        webViewViewModel.getClass();
        // Clearing runs on a new scope from the dispatcher provider, so it is not cancelled with
        // the view model. It receives the mode-1 runner.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(DispatcherProvider.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WebViewDataClearer(webViewViewModel, webViewCallbackRunner).run(continuation));
    }
}
