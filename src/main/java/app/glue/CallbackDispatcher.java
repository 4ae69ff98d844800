/*
 * Routes one Android activity result to one of six handlers, picked by the kind given to the
 * constructor. Each handler casts the stored target and the result to the types it expects. Kind 0
 * forwards the result to a function held in a Compose State. Kinds 1 and 2 handle a Google sign-in
 * account, for a web page and for the welcome screen. Kind 3 turns a permission grant map into a
 * follow-up action, kind 4 hands the result to a function, and any other kind passes it to a
 * Stripe 3DS2 activity. A kind paired with the wrong target type fails with ClassCastException
 * only when the result arrives.
 */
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

import app.logging.Logger;
import app.logging.PermissionRequester;

import bindings.WebViewBinding;

public final class CallbackDispatcher implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult. Values 0 to 4 have their own cases, and every other
     * value, negatives included, goes to the Stripe branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. Its runtime type must match the cast that branch makes.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                ((Function1) ((State) receiver).getValue()).invoke(result);
                return;
            case 1:
                WebViewFragment webViewFragment = (WebViewFragment) receiver;
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) result;
                // A null fragment throws here, before the account is touched.
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                // A null account returns silently, with no log line and no page callback. Case 2
                // shows a message in that situation instead.
                if (googleSignInAccount != null) {
                    // Only the presence of the token is logged, never its value. A missing token
                    // is logged as the text "null".
                    String idTokenStatus = googleSignInAccount.getIdToken() != null ? "idToken present" : null;
                    if (idTokenStatus == null) {
                        idTokenStatus = "null";
                    }
                    String signInState = webViewFragment.googleSignInState;
                    Logger.logInfo(new String[]{"handleSignInResult", idTokenStatus, signInState != null ? signInState : "null"});
                    WebViewBinding webViewBinding = webViewFragment.binding;
                    // The binding is null once the fragment's view is gone. A late result then
                    // throws NullPointerException here instead of reaching the page.
                    Intrinsics.checkNotNull(webViewBinding);
                    // The script is posted rather than run inline, so it executes on the WebView's
                    // queue after this callback returns. A null token or state is concatenated as
                    // the text null.
                    WebView webView = webViewBinding.webView;
                    // The page gets the id token and the state it passed to loginByGoogle.
                    webView.post(() -> webView.evaluateJavascript("javascript:onLoginByGoogle({\"idToken\":\"" + googleSignInAccount.getIdToken()
                            + "\",\"state\":\"" + webViewFragment.googleSignInState + "\"})", new JsResponseCallback(0)));
                    return;
                }
                return;
            case 2:
                WelcomeFragment welcomeFragment = (WelcomeFragment) receiver;
                GoogleSignInAccount welcomeAccount = (GoogleSignInAccount) result;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                if (welcomeAccount != null) {
                    // The view model is obtained through the fragment's lazy holder, which creates
                    // it on first access.
                    WelcomeViewModel welcomeViewModel = welcomeFragment.viewModelLazy.getValue();
                    // Runs the sign-in task in the view model's scope, so it is cancelled if that
                    // view model is cleared. CoroutineStart.DEFAULT schedules it right away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(welcomeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ThirdPartySignInTask(welcomeViewModel, welcomeAccount).run(continuation));
                    return;
                }
                // A null account shows a long Snackbar on the card's root view. The binding must
                // still exist, or checkNotNull throws.
                ActionCardBinding actionCardBinding = welcomeFragment.binding;
                Intrinsics.checkNotNull(actionCardBinding);
                Snackbar.make((ConstraintLayout) actionCardBinding.rootView, "google login failed", Snackbar.LENGTH_LONG).show();
                return;
            case 3:
                PermissionRequester permissionRequester = (PermissionRequester) receiver;
                Map grantResults = (Map) result;
                Intrinsics.checkNotNullParameter(permissionRequester, "this$0");
                // keep only the permissions that were denied
                ArrayList deniedEntries = new ArrayList();
                // Every value is cast to Boolean, so a map with other value types throws
                // ClassCastException.
                for (Object entry : grantResults.entrySet()) {
                    if (!((Boolean) ((Map.Entry) entry).getValue()).booleanValue()) {
                        deniedEntries.add(entry);
                    }
                }
                // The list is pre-sized to the number of denied entries. Order follows the map's
                // entry iteration order.
                ArrayList deniedPermissions = new ArrayList(CollectionsKt.collectionSizeOrDefault(deniedEntries, 10));
                Iterator it = deniedEntries.iterator();
                while (it.hasNext()) {
                    deniedPermissions.add((String) ((Map.Entry) it.next()).getKey());
                }
                // An empty map, or one where every permission was granted, takes the else branch
                // and runs onFinished if one is set.
                if (!deniedPermissions.isEmpty()) {
                    FragmentActivity fragmentActivity = permissionRequester.activity;
                    boolean needsRationale = false;
                    if (!deniedPermissions.isEmpty()) {
                        Iterator it3 = deniedPermissions.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                // The scan stops at the first denied permission for which the
                                // activity reports that a rationale should be shown.
                                if (fragmentActivity.shouldShowRequestPermissionRationale((String) it3.next())) {
                                    needsRationale = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // If any denied permission wants a rationale, settingsNavigator receives the
                    // full denied list and no dialog is built.
                    if (needsRationale) {
                        permissionRequester.settingsNavigator.invoke(deniedPermissions);
                        return;
                    }
                    MaterialAlertDialogBuilder materialAlertBuilder = new MaterialAlertDialogBuilder(fragmentActivity);
                    // The message format is filled with two arguments in order: the feature name,
                    // then the joined permission labels.
                    String messageFormat = fragmentActivity.getResources().getString(R.string.permission_denied_message);
                    Intrinsics.checkNotNullExpressionValue(messageFormat, "getString(...)");
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = fragmentActivity.getString(R.string.permission_feature);
                    ArrayList permissionLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(deniedPermissions, 10));
                    Iterator it4 = deniedPermissions.iterator();
                    while (it4.hasNext()) {
                        permissionLabels.add(permissionRequester.getPermissionLabel((String) it4.next()));
                    }
                    // A limit of -1 means the "..." truncation never applies, so all labels
                    // appear. Labels "A" and "B" become "A, B".
                    formatArgs[1] = CollectionsKt.joinToString(permissionLabels, ", ", "", "", -1, "...", null);
                    materialAlertBuilder.setMessage(String.format(messageFormat, Arrays.copyOf(formatArgs, 2)));
                    // The positive button uses a DialogClickListener of kind 1 over the same
                    // requester. The negative button has no listener and only closes the dialog.
                    materialAlertBuilder.setPositiveButton(fragmentActivity.getResources().getString(R.string.go_to_settings), new DialogClickListener(1, permissionRequester));
                    materialAlertBuilder.setNegativeButton(fragmentActivity.getResources().getString(R.string.cancel), null);
                    materialAlertBuilder.show();
                } else {
                    Function0 onFinished = permissionRequester.onFinished;
                    if (onFinished != null) {
                        onFinished.invoke();
                    }
                }
                return;
            case 4:
                Function1 onChallengeResult = (Function1) receiver;
                Object challengeResult = result;
                Intrinsics.checkNotNullParameter(onChallengeResult, "$onChallengeResult");
                // A null result throws here, so the function is only ever called with a non-null
                // value.
                Intrinsics.checkNotNull(challengeResult);
                onChallengeResult.invoke(challengeResult);
                return;
            default:
                Stripe3ds2TransactionActivity stripe3ds2TransactionActivity = (Stripe3ds2TransactionActivity) receiver;
                Object challengeResponse = result;
                Intrinsics.checkNotNullParameter(stripe3ds2TransactionActivity, "this$0");
                // As in case 4, a null response throws before the activity is called.
                Intrinsics.checkNotNull(challengeResponse);
                stripe3ds2TransactionActivity.i(challengeResponse);
                return;
        }
    }
}
