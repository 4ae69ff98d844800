package app.feedback;

import android.accounts.Account;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.evrevia.ai.felotranslator.OnNavigateToWebViewFragmentListener;
import com.evrevia.ai.felotranslator.ui.fragments.WelcomeFragment;
import com.evrevia.ai.felotranslator.ui.viewmodels.WelcomeViewModel;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.NavigationUtils;
import app.viewmodel.jobs.WelcomeLoadCoroutine;
import app.viewmodel.jobs.WelcomeTermsAccepter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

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
                int flag = WelcomeFragment.INITIAL_HEIGHT_FLAG;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                OnNavigateToWebViewFragmentListener onNavigateToWebViewFragmentListener = welcomeFragment.navigateListener;
                if (onNavigateToWebViewFragmentListener != null) {
                    onNavigateToWebViewFragmentListener.navigateToWebViewFragment();
                }
                Lazy lazy = welcomeFragment.viewModelLazy;
                BuildersKt.launch(ViewModelKt.getViewModelScope((WelcomeViewModel) lazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelcomeTermsAccepter((WelcomeViewModel) lazy.getValue(), null));
                BuildersKt.launch(ViewModelKt.getViewModelScope((WelcomeViewModel) lazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelcomeLoadCoroutine((WelcomeViewModel) lazy.getValue(), null));
                break;
            case 1:
                int navFlag = WelcomeFragment.INITIAL_HEIGHT_FLAG;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                if (welcomeFragment.validateConsentChecked()) {
                    NavigationUtils.navigate(NavHostFragment.findNavController(welcomeFragment), 2131296659, 2131296342, null);
                    break;
                }
                break;
            default:
                int signInFlag = WelcomeFragment.INITIAL_HEIGHT_FLAG;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                if (welcomeFragment.validateConsentChecked()) {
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
                    String clientId = ContextCompat.getString(welcomeFragment.requireContext(), 2131886207);
                    ViewScopes.checkNotEmpty(clientId);
                    ViewScopes.checkArgument("two different server client ids provided", currentClientId == null || currentClientId.equals(clientId));
                    scopes.add(GoogleSignInOptions.l0);
                    if (scopes.contains(GoogleSignInOptions.o0)) {
                        Scope scope = GoogleSignInOptions.n0;
                        if (scopes.contains(scope)) {
                            scopes.remove(scope);
                        }
                    }
                    if (account == null || !scopes.isEmpty()) {
                        scopes.add(GoogleSignInOptions.m0);
                    }
                    GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList(scopes), account, true, googleSignInOptions.d0, googleSignInOptions.e0, clientId, defaultOptionValue, extraOptions, defaultExtraValue);
                    ActivityResultLauncher activityResultLauncher = welcomeFragment.googleSignInLauncher;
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
