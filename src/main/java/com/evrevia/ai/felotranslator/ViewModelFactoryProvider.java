/*
 * Builds one view model per get() call, choosing which by the factoryId it was created with (0 to
 * 9, assigned by ViewModelComponentImpl). Long-lived services come from the ApplicationComponent's
 * cached providers and createPreferencesStore, so every view model shares them. AnalyticsReporter,
 * SettingsStore, LanguageUtils, AccountRepository and SpeechQueue are built anew for each view
 * model that takes them. When ViewModelComponentImpl builds this provider,
 * componentImpl.singletonComponent and appComponent are the same object, so reading through either
 * gives the same instances. Any other id ends in an AssertionError.
 */
package com.evrevia.ai.felotranslator;

import android.content.Context;

import cache.AECAudioRecorder;

import app.checks.ComposeUtils;

import com.evrevia.ai.felotranslator.iap.IAPManager;
import com.evrevia.ai.felotranslator.network.ApiService;
import com.evrevia.ai.felotranslator.network.IMApiService;
import com.evrevia.ai.felotranslator.network.TranslatorApiService;
import com.evrevia.ai.felotranslator.ui.viewmodels.CloudTranscriptViewModel;
import com.evrevia.ai.felotranslator.ui.viewmodels.FeedBackViewModel;
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel;
import com.evrevia.ai.felotranslator.ui.viewmodels.LoginViewModel;
import com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel;
import com.evrevia.ai.felotranslator.ui.viewmodels.SegmentTranscriptsViewModel;
import com.evrevia.ai.felotranslator.ui.viewmodels.SettingsViewModel;
import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel;
import com.evrevia.ai.felotranslator.ui.viewmodels.WebViewViewModel;
import com.evrevia.ai.felotranslator.ui.viewmodels.WelcomeViewModel;

import dagger.internal.Provider;

import app.logging.LanguageUtils;

import app.login.LoginManager;

import app.network.AccountRepository;
import app.network.AnalyticsReporter;

import app.session.SessionManager;
import app.session.SessionStore;
import app.session.SettingsStore;

import app.speech.SpeechQueue;
import app.speech.SpeechRecognitionManager;

import app.plan.TranslationController;

import app.sync.TranscriptSyncRepository;

public final class ViewModelFactoryProvider implements Provider {
    public final ViewModelComponentImpl componentImpl;
    public final ApplicationComponent appComponent;
    /**
     * Fixed at construction and used to select the switch case, so one provider always builds the
     * same view model type.
     */
    public final int factoryId;

    public ViewModelFactoryProvider(ApplicationComponent appComponent, ViewModelComponentImpl componentImpl, int factoryId) {
        this.componentImpl = componentImpl;
        this.appComponent = appComponent;
        this.factoryId = factoryId;
    }

    @Override
    public final Object get() {
        switch (factoryId) {
            // Slot 14 is used as the TranscriptSyncRepository; cases 2, 5 and 6 get this same
            // cached instance.
            case 0: return new CloudTranscriptViewModel((TranscriptSyncRepository) appComponent.providerSlot14.get());

            // Feedback takes the translator API from slot 2, the ApiService from slot 17, the
            // context and the shared SessionManager.
            case 1: {
                TranslatorApiService translatorApiService = (TranslatorApiService) appComponent.providerSlot2.get();
                ApiService apiService = (ApiService) appComponent.providerSlot17.get();
                Context context = appComponent.applicationContextModule.context;
                ComposeUtils.checkProvidesNonNull(context);
                return new FeedBackViewModel(translatorApiService, apiService, context, (SessionManager) appComponent.preferencesRepository.get());
            }

            // The largest graph, with fifteen constructor arguments. HomeViewModel ends up with
            // two SettingsStore and two AnalyticsReporter objects: one pair held directly and one
            // pair inside its SpeechQueue, all over the same cached services.
            case 2: {
                SettingsStore settingsStore = ApplicationComponent.provideUserPreferencesRepository(appComponent);
                SpeechRecognitionManager speechRecognitionManager = (SpeechRecognitionManager) appComponent.providerSlot1.get();
                TranslationController translatorRepository = (TranslationController) appComponent.providerSlot20.get();
                TranslatorApiService translatorApiService = (TranslatorApiService) appComponent.providerSlot2.get();
                AnalyticsReporter analyticsReporter = ApplicationComponent.provideReportRepository(appComponent);
                IMApiService imApiService = (IMApiService) appComponent.providerSlot23.get();
                // The one SessionStore shared app-wide, unlike the per-call SettingsStore above.
                SessionStore sessionStore = appComponent.createPreferencesStore();
                LanguageUtils languageUtils = ApplicationComponent.provideApplicationContextModule(appComponent);
                SessionManager sessionManager = (SessionManager) appComponent.preferencesRepository.get();
                // This is the same ApplicationComponent as appComponent, so queueApiService is the
                // instance already read into translatorApiService.
                ApplicationComponent singletonComponent = componentImpl.singletonComponent;
                TranslatorApiService queueApiService = (TranslatorApiService) singletonComponent.providerSlot2.get();
                Context queueContext = singletonComponent.applicationContextModule.context;
                ComposeUtils.checkProvidesNonNull(queueContext);
                // A new SpeechQueue per HomeViewModel; it is not shared with
                // SegmentTranscriptsViewModel, which makes its own in case 5.
                SpeechQueue speechQueue = new SpeechQueue(queueApiService, queueContext, ApplicationComponent.provideUserPreferencesRepository(singletonComponent), ApplicationComponent.provideReportRepository(singletonComponent));
                TranscriptSyncRepository userRepository = (TranscriptSyncRepository) appComponent.providerSlot14.get();
                IAPManager iapManager = (IAPManager) appComponent.iapManager.get();
                AECAudioRecorder audioRecorder = (AECAudioRecorder) appComponent.providerSlot9.get();
                LoginManager loginManager = (LoginManager) appComponent.providerSlot21.get();
                Context context = appComponent.applicationContextModule.context;
                ComposeUtils.checkProvidesNonNull(context);
                return new HomeViewModel(settingsStore, speechRecognitionManager, translatorRepository, translatorApiService, analyticsReporter, imApiService, sessionStore, languageUtils, sessionManager, speechQueue, userRepository, iapManager, audioRecorder, loginManager, context);
            }

            // The AccountRepository is new each time, while the LoginManager from slot 21 is the
            // same instance case 9 receives.
            case 3: {
                AccountRepository accountRepository = ViewModelComponentImpl.provideAccountRepository(componentImpl);
                LoginManager loginManager = (LoginManager) appComponent.providerSlot21.get();
                SessionManager sessionManager = (SessionManager) appComponent.preferencesRepository.get();
                Context context = appComponent.applicationContextModule.context;
                ComposeUtils.checkProvidesNonNull(context);
                return new LoginViewModel(accountRepository, loginManager, sessionManager, context);
            }

            // IAPManager (id 22) is the same cached instance used by cases 2 and 8, and slot 20's
            // TranslationController is shared with cases 2, 6 and 8.
            case 4: {
                SessionManager sessionManager = (SessionManager) appComponent.preferencesRepository.get();
                TranslatorApiService translatorApiService = (TranslatorApiService) appComponent.providerSlot2.get();
                Context context = appComponent.applicationContextModule.context;
                ComposeUtils.checkProvidesNonNull(context);
                return new PaymentViewModel(sessionManager, translatorApiService, context, (TranslationController) appComponent.providerSlot20.get(), (IAPManager) appComponent.iapManager.get());
            }

            // Builds the SpeechQueue inline with the same four kinds of input as case 2, giving
            // this view model its own queue, SettingsStore and AnalyticsReporter.
            case 5: {
                TranscriptSyncRepository userRepository = (TranscriptSyncRepository) appComponent.providerSlot14.get();
                ApplicationComponent singletonComponent = componentImpl.singletonComponent;
                TranslatorApiService queueApiService = (TranslatorApiService) singletonComponent.providerSlot2.get();
                Context queueContext = singletonComponent.applicationContextModule.context;
                ComposeUtils.checkProvidesNonNull(queueContext);
                return new SegmentTranscriptsViewModel(userRepository, new SpeechQueue(queueApiService, queueContext, ApplicationComponent.provideUserPreferencesRepository(singletonComponent), ApplicationComponent.provideReportRepository(singletonComponent)));
            }

            // Settings takes ten arguments in constructor order. Its SessionStore is the shared
            // one, while its SettingsStore, LanguageUtils and AnalyticsReporter are new.
            case 6: {
                SessionStore sessionStore = appComponent.createPreferencesStore();
                TranslationController translatorRepository = (TranslationController) appComponent.providerSlot20.get();
                SettingsStore settingsStore = ApplicationComponent.provideUserPreferencesRepository(appComponent);
                Context context = appComponent.applicationContextModule.context;
                ComposeUtils.checkProvidesNonNull(context);
                return new SettingsViewModel(sessionStore, translatorRepository, settingsStore, context, ApplicationComponent.provideApplicationContextModule(appComponent), (SessionManager) appComponent.preferencesRepository.get(), ApplicationComponent.provideReportRepository(appComponent), (TranscriptSyncRepository) appComponent.providerSlot14.get(), (IMApiService) appComponent.providerSlot23.get(), (TranslatorApiService) appComponent.providerSlot2.get());
            }

            // Share gets a new LanguageUtils but the shared SessionManager and translator API.
            case 7: return new ShareViewModel((SessionManager) appComponent.preferencesRepository.get(), (TranslatorApiService) appComponent.providerSlot2.get(), ApplicationComponent.provideApplicationContextModule(appComponent));

            // Reads only cached providers plus the shared SessionStore, so nothing here is built
            // new apart from the view model.
            case 8: return new WebViewViewModel(appComponent.createPreferencesStore(), (SessionManager) appComponent.preferencesRepository.get(), (TranslationController) appComponent.providerSlot20.get(), (TranslatorApiService) appComponent.providerSlot2.get(), (IAPManager) appComponent.iapManager.get());

            // A new AccountRepository and AnalyticsReporter, with the shared LoginManager.
            case 9: return new WelcomeViewModel(ViewModelComponentImpl.provideAccountRepository(componentImpl), (LoginManager) appComponent.providerSlot21.get(), ApplicationComponent.provideReportRepository(appComponent));

            // Reached only for an id outside 0 to 9; the id becomes the error's message.
            default: throw new AssertionError(factoryId);
        }
    }
}
