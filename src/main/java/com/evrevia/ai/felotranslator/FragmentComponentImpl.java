/*
 * Fragment-scoped component that fills the injected fields of the app's fragments. It holds the
 * application component, from which objects come through providers or static helpers. It also
 * holds the activity component, to which it defers for the view model factory. Adapters are
 * created anew on each injection, while providers supply the LoginManager, SessionManager and
 * IAPManager.
 */
package com.evrevia.ai.felotranslator;

import app.feedback.LoginBottomSheet;
import app.login.LoginManager;
import app.session.SessionManager;
import app.ui.list.TranscriptAdapter;
import app.ui.list.TranscriptListAdapter;

import com.evrevia.ai.felotranslator.iap.IAPManager;
import com.evrevia.ai.felotranslator.ui.fragments.AboutFragment_GeneratedInjector;
import com.evrevia.ai.felotranslator.ui.fragments.CloudTranscriptFragment_GeneratedInjector;
import com.evrevia.ai.felotranslator.ui.fragments.FeedBackFragment_GeneratedInjector;
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment;
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment_GeneratedInjector;
import com.evrevia.ai.felotranslator.ui.fragments.LoginDialogFragment_GeneratedInjector;
import com.evrevia.ai.felotranslator.ui.fragments.LoginFragment_GeneratedInjector;
import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment_GeneratedInjector;
import com.evrevia.ai.felotranslator.ui.fragments.SegmentTranscriptsFragment;
import com.evrevia.ai.felotranslator.ui.fragments.SegmentTranscriptsFragment_GeneratedInjector;
import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment;
import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment_GeneratedInjector;
import com.evrevia.ai.felotranslator.ui.fragments.ShareFragment_GeneratedInjector;
import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment;
import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment_GeneratedInjector;
import com.evrevia.ai.felotranslator.ui.fragments.WelcomeFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentComponentImpl implements AboutFragment_GeneratedInjector, CloudTranscriptFragment_GeneratedInjector, FeedBackFragment_GeneratedInjector, HomeFragment_GeneratedInjector, LoginDialogFragment_GeneratedInjector, LoginFragment_GeneratedInjector, PaymentFragment_GeneratedInjector, SegmentTranscriptsFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, ShareFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, WelcomeFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final ApplicationComponent applicationContextModule;

    /**
     * The activity component this fragment component was built from; it supplies the view model
     * factory.
     */
    public final ActivityComponentImpl activityCImpl;

    public FragmentComponentImpl(ApplicationComponent applicationComponent, ActivityComponentImpl activityComponentImpl) {
        this.applicationContextModule = applicationComponent;
        this.activityCImpl = activityComponentImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating keeps fragments on the same view model key set and builder path as their
        // activity.
        return this.activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectLoginDialogFragment(LoginBottomSheet loginBottomSheet) {
        // Its loginModel comes from the application-level provider.
        loginBottomSheet.loginModel = (LoginManager) this.applicationContextModule.providerSlot21.get();
    }

    @Override
    public final void injectHomeFragment(HomeFragment fragment) {
        // A new adapter is made on every injection, so two HomeFragment instances never receive
        // the same adapter object.
        fragment.transcriptAdapter = new TranscriptListAdapter();
        // provideApplicationContextModule is a static helper on ApplicationComponent, called on
        // each injection; SettingsFragment gets its converter the same way.
        fragment.languageConverter = ApplicationComponent.provideApplicationContextModule(this.applicationContextModule);
    }

    @Override
    public final void injectSettingsFragment(SettingsFragment fragment) {
        ApplicationComponent applicationComponent = this.applicationContextModule;
        fragment.converter = ApplicationComponent.provideApplicationContextModule(applicationComponent);
        // The preferencesRepository provider yields the SessionManager that is stored as
        // dataCache.
        fragment.dataCache = (SessionManager) applicationComponent.preferencesRepository.get();
    }

    @Override
    public final void injectWebViewFragment(WebViewFragment fragment) {
        ApplicationComponent applicationComponent = this.applicationContextModule;
        // The IAPManager comes from the application component's provider, not from the activity.
        fragment.iapManager = (IAPManager) applicationComponent.iapManager.get();
        // analyticsReporter uses the same helper that MainActivity receives as reportService.
        fragment.analyticsReporter = ApplicationComponent.provideReportRepository(applicationComponent);
    }

    @Override
    public final void injectSegmentTranscriptsFragment(SegmentTranscriptsFragment segmentTranscriptsFragment) {
        // The adapter takes its diff callback from TranscriptAdapter's own DIFF_CALLBACK constant,
        // and each injected fragment gets a new one.
        segmentTranscriptsFragment.adapter = new TranscriptAdapter(TranscriptAdapter.DIFF_CALLBACK);
    }
}
