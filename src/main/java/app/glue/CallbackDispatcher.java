package app.glue;

import com.evrevia.ai.felotranslator.R;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment;
import com.evrevia.ai.felotranslator.ui.fragments.WelcomeFragment;
import com.evrevia.ai.felotranslator.ui.viewmodels.WelcomeViewModel;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;

import app.databinding.ActionCardBinding;

import app.feedback.DialogClickListener;
import app.feedback.JsResponseCallback;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import app.viewmodel.jobs.ThirdPartySignInTask;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.logging.Logger2;
import app.logging.PermissionRequester;

import bindings.WebViewBinding;

/**
 * One result callback shared by several launchers. kind picks the branch, and target must match it
 * or the cast throws. Kind 0 expects a State holding a Function1, 1 a WebViewFragment, 2 a
 * WelcomeFragment, 3 a PermissionRequester and 4 a Function1. Any other kind expects a
 * Stripe3ds2TransactionActivity.
 */
public final class CallbackDispatcher implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                ((Function1) ((State) obj2).getValue()).invoke(obj);
                return;
            case 1:
                WebViewFragment webViewFragment = (WebViewFragment) obj2;
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) obj;
                int i = WebViewFragment.defaultTabIndex;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                // In this branch a null account is dropped without any feedback, unlike the
                // welcome branch.
                if (googleSignInAccount != null) {
                    String str = googleSignInAccount.getIdToken() != null ? "idToken present" : null;
                    if (str == null) {
                        // Null values are logged as the text "null", so the log array holds no
                        // nulls.
                        str = "null";
                    }
                    String str2 = webViewFragment.url;
                    Logger2.logInfo(new String[]{"handleSignInResult", str, str2 != null ? str2 : "null"});
                    WebViewBinding webViewBinding = webViewFragment.binding;
                    Intrinsics.checkNotNull(webViewBinding);
                    WebView webView = (WebView) webViewBinding.webView;
                    // The page gets the id token and the state it passed to loginByGoogle.
                    webView.post(() -> webView.evaluateJavascript("javascript:onLoginByGoogle({\"idToken\":\"" + googleSignInAccount.getIdToken()
                            + "\",\"state\":\"" + webViewFragment.url + "\"})", new JsResponseCallback(0)));
                    return;
                }
                return;
            case 2:
                WelcomeFragment welcomeFragment = (WelcomeFragment) obj2;
                GoogleSignInAccount googleSignInAccount2 = (GoogleSignInAccount) obj;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                if (googleSignInAccount2 != null) {
                    WelcomeViewModel welcomeViewModel = (WelcomeViewModel) welcomeFragment.viewModelLazy.getValue();
                    // Sign-in runs in the scope taken from the view model, not from the fragment.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(welcomeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ThirdPartySignInTask(welcomeViewModel, googleSignInAccount2).run(continuation));
                    return;
                }
                // A null account shows a failure snackbar. This needs the binding to be non-null.
                ActionCardBinding actionCardBinding = welcomeFragment.binding;
                Intrinsics.checkNotNull(actionCardBinding);
                Snackbar.make((ConstraintLayout) actionCardBinding.rootView, "google login failed", Snackbar.LENGTH_LONG).show();
                return;
            case 3:
                PermissionRequester permissionRequester = (PermissionRequester) obj2;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(permissionRequester, "this$0");
                // keep only the permissions that were denied
                ArrayList arrayList = new ArrayList();
                for (Object entry : map.entrySet()) {
                    // Each grant value is unboxed, so a null value in the map throws.
                    if (!((Boolean) ((Map.Entry) entry).getValue()).booleanValue()) {
                        arrayList.add(entry);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add((String) ((Map.Entry) it.next()).getKey());
                }
                // When nothing was denied, including an empty result map, only onFinished runs,
                // and only if it is set.
                if (!arrayList2.isEmpty()) {
                    FragmentActivity fragmentActivity = permissionRequester.activity;
                    boolean z = false;
                    if (!arrayList2.isEmpty()) {
                        Iterator it3 = arrayList2.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                // The search stops at the first denied permission for which the
                                // activity reports a rationale should be shown.
                                if (fragmentActivity.shouldShowRequestPermissionRationale((String) it3.next())) {
                                    z = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // If any denied permission needs a rationale, the whole denied list goes to
                    // the settings navigator. Otherwise a dialog names them all.
                    if (z) {
                        permissionRequester.settingsNavigator.invoke(arrayList2);
                        return;
                    }
                    MaterialAlertDialogBuilder materialAlertBuilder = new MaterialAlertDialogBuilder(fragmentActivity);
                    String string = fragmentActivity.getResources().getString(R.string.permission_denied_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Object[] objArr = new Object[2];
                    objArr[0] = fragmentActivity.getString(R.string.permission_feature);
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    Iterator it4 = arrayList2.iterator();
                    while (it4.hasNext()) {
                        arrayList4.add(permissionRequester.getPermissionLabel((String) it4.next()));
                    }
                    objArr[1] = CollectionsKt.joinToString(arrayList4, ", ", "", "", -1, "...", null);
                    // The message format takes two arguments: one resource string and the joined
                    // permission labels.
                    materialAlertBuilder.setMessage(String.format(string, Arrays.copyOf(objArr, 2)));
                    materialAlertBuilder.setPositiveButton(fragmentActivity.getResources().getString(R.string.go_to_settings), new DialogClickListener(1, permissionRequester));
                    materialAlertBuilder.setNegativeButton(fragmentActivity.getResources().getString(R.string.cancel), null);
                    materialAlertBuilder.show();
                } else {
                    Function0 function0 = permissionRequester.onFinished;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return;
            case 4:
                Function1 function1 = (Function1) obj2;
                Object challengeResult = obj;
                Intrinsics.checkNotNullParameter(function1, "$onChallengeResult");
                // A null result from the launcher throws here before the callback is reached.
                Intrinsics.checkNotNull(challengeResult);
                function1.invoke(challengeResult);
                return;
            default:
                Stripe3ds2TransactionActivity stripe3ds2TransactionActivity = (Stripe3ds2TransactionActivity) obj2;
                Object challengeResponse = obj;
                Intrinsics.checkNotNullParameter(stripe3ds2TransactionActivity, "this$0");
                Intrinsics.checkNotNull(challengeResponse);
                stripe3ds2TransactionActivity.i(challengeResponse);
                return;
        }
    }
}
