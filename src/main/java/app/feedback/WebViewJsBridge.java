package app.feedback;

import android.accounts.Account;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import app.coroutines.AppDispatchers;
import app.coroutines.BlockRunner;
import app.logging.Logger2;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.viewmodel.jobs.FetchProductList;
import app.viewmodel.jobs.UserInfoClearer;
import app.viewmodel.jobs.WebViewDataClearer;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evrevia.ai.felotranslator.iap.IAPManager;
import com.evrevia.ai.felotranslator.model.entities.UserInfo;
import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment;
import com.evrevia.ai.felotranslator.ui.viewmodels.WebViewViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WebViewJsBridge {

    public final WebViewFragment fragment;

    public final WebViewViewModel viewModel;

    public final WebView webView;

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
        BuildersKt.launch(BlockRunner.scopeFor(AppDispatchers.DISPATCHER), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchProductList(webViewViewModel, null));
    }

    @android.webkit.JavascriptInterface
    public final void fetchToken(@NotNull String unUsed) {
        String token;
        Intrinsics.checkNotNullParameter(unUsed, "unUsed");
        WebViewViewModel webViewViewModel = this.viewModel;
        UserInfo userInfo = webViewViewModel.userRepository.getUserInfo();
        if (userInfo == null || (token = userInfo.getToken()) == null) {
            token = "";
        }
        this.webView.post(new JsCallRunnable(token, this, 0));
    }

    @android.webkit.JavascriptInterface
    public final void iapByProductId(@NotNull String productJsonInfo) {
        Intrinsics.checkNotNullParameter(productJsonInfo, "productJsonInfo");
        JsonObject jsonObject = (JsonObject) new Gson().fromJson(productJsonInfo, JsonObject.class);
        String productId = jsonObject.get("product_id").getAsString();
        String translatorId = jsonObject.get("translator_id").getAsString();
        WebViewFragment webViewFragment = this.fragment;
        IAPManager iAPManager = webViewFragment.iapManager;
        if (iAPManager != null) {
            iAPManager.purchase(webViewFragment.requireActivity(), (String) Objects.requireNonNull(productId), (String) Objects.requireNonNull(translatorId));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("iapManager");
            throw null;
        }
    }

    @android.webkit.JavascriptInterface
    public final void loginByGoogle(@NotNull String stateJsonString) {
        Intrinsics.checkNotNullParameter(stateJsonString, "stateJsonString");
        String asString = ((JsonObject) new Gson().fromJson(stateJsonString, JsonObject.class)).get("state").getAsString();
        WebViewFragment webViewFragment = this.fragment;
        webViewFragment.loginState = asString;
        // builds sign-in options from the defaults with this app's server client id
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.k0;
        new HashSet();
        new HashMap();
        ViewScopes.checkNotNull(googleSignInOptions);
        HashSet scopes = new HashSet(googleSignInOptions.Y);
        String currentClientId = googleSignInOptions.f0;
        Account account = googleSignInOptions.Z;
        String defaultOptionValue = googleSignInOptions.g0;
        HashMap extraOptions = GoogleSignInOptions.Q(googleSignInOptions.h0);
        String defaultExtraValue = googleSignInOptions.i0;
        String clientId = ContextCompat.getString(webViewFragment.requireContext(), 2131886207);
        ViewScopes.checkNotEmpty(clientId);
        ViewScopes.checkArgument("two different server client ids provided", currentClientId == null || currentClientId.equals(clientId));
        scopes.add(GoogleSignInOptions.l0);
        if (scopes.contains(GoogleSignInOptions.o0)) {
            Scope scope = GoogleSignInOptions.n0;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (account != null && scopes.isEmpty()) {
            GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList(scopes), account, true, googleSignInOptions.d0, googleSignInOptions.e0, clientId, defaultOptionValue, extraOptions, defaultExtraValue);
            ActivityResultLauncher activityResultLauncher = webViewFragment.googleSignInLauncher;
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(options, null);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("googleSignInLauncher");
                throw null;
            }
        }
        scopes.add(GoogleSignInOptions.m0);
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList(scopes), account, true, googleSignInOptions.d0, googleSignInOptions.e0, clientId, defaultOptionValue, extraOptions, defaultExtraValue);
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
        String deviceId = this.viewModel.userRepository.getDeviceId();
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        // JSON payload handed back to the page for its login request
        String params = "{\"appId\":\"translator\",\"clientType\":\"ANDROID\",\"deviceId\":\"" + deviceId + "\",\"model\":\"" + model + "\",\"appVersion\":\"1.0.0\"}";
        if (params != null) {
            this.webView.post(new JsCallRunnable(this, params));
        }
    }

    @android.webkit.JavascriptInterface
    public final void loginResponse(@NotNull String userInfoJson) {
        Intrinsics.checkNotNullParameter(userInfoJson, "userInfoJson");
        Logger2.logDebug("loginResponse");
        UserInfo userInfo = new Gson().fromJson(userInfoJson, UserInfo.class);
        WebViewCallbackRunner webViewCallbackRunner = new WebViewCallbackRunner(this, 0);
        WebViewViewModel webViewViewModel = this.viewModel;
        webViewViewModel.getClass();
        if (userInfo != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(webViewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInfoClearer(webViewViewModel, userInfo, webViewCallbackRunner, null));
        }
    }

    @android.webkit.JavascriptInterface
    public final void logout(@NotNull String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Logger2.logDebug("logout", data);
        WebViewCallbackRunner webViewCallbackRunner = new WebViewCallbackRunner(this, 1);
        WebViewViewModel webViewViewModel = this.viewModel;
        webViewViewModel.getClass();
        BuildersKt.launch(BlockRunner.scopeFor(AppDispatchers.DISPATCHER), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewDataClearer(webViewViewModel, webViewCallbackRunner, null));
    }
}
