/*
 * Handles three clicks on the welcome screen, chosen by a mode fixed at construction. Mode 0 opens
 * the web view screen through the fragment's navigation listener and starts two view model jobs,
 * one that accepts the terms and one that loads welcome data. Mode 1 goes to the login screen, and
 * any other mode starts Google sign-in. Modes other than 0 act only when the fragment reports that
 * consent is checked.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.evrevia.ai.felotranslator.OnNavigateToWebViewFragmentListener;
import com.evrevia.ai.felotranslator.ui.fragments.WelcomeFragment;
import com.evrevia.ai.felotranslator.ui.viewmodels.WelcomeViewModel;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.DialogsKt;
import app.viewmodel.jobs.WelcomeLoadCoroutine;
import app.viewmodel.jobs.WelcomeTermsAccepter;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeClickListener implements View.OnClickListener {

    public final int mode;

    public final WelcomeFragment fragment;

    public WelcomeClickListener(WelcomeFragment welcomeFragment, int mode) {
        this.mode = mode;
        this.fragment = welcomeFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        WelcomeFragment welcomeFragment = this.fragment;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                OnNavigateToWebViewFragmentListener onNavigateToWebViewFragmentListener = welcomeFragment.getNavigationListener();
                // With no listener attached nothing navigates, but the two jobs below still start.
                if (onNavigateToWebViewFragmentListener != null) {
                    onNavigateToWebViewFragmentListener.navigateToWebViewFragment();
                }
                // The lazy returns the same view model on each getValue.
                Lazy lazy = welcomeFragment.viewModelLazy;
                // Terms acceptance and loading are separate coroutines in viewModelScope. Neither
                // waits for the other, and both are cancelled with the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope((WelcomeViewModel) lazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WelcomeTermsAccepter((WelcomeViewModel) lazy.getValue()).run(continuation));
                BuildersKt.launch(ViewModelKt.getViewModelScope((WelcomeViewModel) lazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelcomeLoadCoroutine((WelcomeViewModel) lazy.getValue(), null));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                // If consent is not checked, the click has no effect here.
                if (welcomeFragment.validateConsentChecked()) {
                    // navigateSafely gets the login destination and the welcome-to-login action,
                    // with no arguments.
                    DialogsKt.navigateSafely(NavHostFragment.findNavController(welcomeFragment), R.id.loginFragment, R.id.action_welcomeFragment_to_loginFragment, null);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                if (welcomeFragment.validateConsentChecked()) {
                    // builds sign-in options from the defaults with this app's server client id
                    String clientId = ContextCompat.getString(welcomeFragment.requireContext(), R.string.default_web_client_id);
                    GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(clientId).requestEmail().build();
                    // Sign-in uses the fragment's launcher. If the launcher was never set, the
                    // click throws an uninitialized-property exception.
                    ActivityResultLauncher activityResultLauncher = welcomeFragment.getGoogleSignInLauncher();
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(signInOptions, null);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("googleSignInLauncher");
                        throw null;
                    }
                }
                break;
        }
    }
}
