package com.evrevia.ai.felotranslator;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.protobuf.X_2;

import caching.CachingProvider;
import caching.ScopedProvider;

import checks.Checks;

import com.google.common.collect.I_2;
import com.google.common.collect.t_2;
import com.evrevia.ai.felotranslator.analytics.AnalyticsTool;
import com.evrevia.ai.felotranslator.network.ReportApiService;

import core.AppController;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

import app.logging.LanguageUtils;

import app.network.AnalyticsReporter;

import app.session.SessionManager;
import app.session.SessionStore;
import app.session.SettingsStore;

/**
 * Application-wide component. It holds one provider per binding id and creates SessionStore,
 * LanguageUtils, AnalyticsReporter and SettingsStore anew on every request.
 */
public final class ApplicationComponent implements TranslatorApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    public final LanguageUtils applicationContextModule;
    public final ApplicationComponent singletonImpl;
    public final Provider dataStore;
    public final Provider preferencesRepository;
    public final Provider analyticsTool;
    public final Provider providerSlot4;
    public final Provider providerSlot8;
    public final Provider providerSlot3;
    public final Provider providerSlot2;
    public final Provider sharedPreferences;
    public final Provider sharedPreferencesSecondary;
    public final Provider providerSlot9;
    public final Provider providerSlot13;
    public final Provider reportApiService;
    public final Provider providerSlot1;
    public final Provider providerSlot15;
    public final Provider providerSlot19;
    public final Provider providerSlot18;
    public final Provider providerSlot17;
    public final Provider providerSlot16;
    public final Provider providerSlot20;
    public final Provider providerSlot14;
    public final Provider providerSlot0;
    public final Provider providerSlot21;
    public final Provider iapManager;
    public final Provider providerSlot24;
    public final Provider providerSlot23;
    public final Provider providerSlot26;
    public final Provider accountApiService;

    /**
     * Each provider field is paired with a fixed integer id. Callers read the field, so changing
     * an id changes what every reader gets. The calls are not in id order (dataStore is 6,
     * preferencesRepository is 5), and id 16 is the only one built directly.
     */
    public ApplicationComponent(LanguageUtils applicationContextModuleParam) {
        // Kept so that c() hands this same component to ActivityRetainedComponentBuilder2.
        this.singletonImpl = this;
        this.applicationContextModule = applicationContextModuleParam;
        this.dataStore = X_2.l(this, 6);
        this.preferencesRepository = X_2.l(this, 5);
        this.analyticsTool = X_2.l(this, 7);
        this.providerSlot4 = X_2.l(this, 4);
        this.providerSlot8 = X_2.l(this, 8);
        this.providerSlot3 = X_2.l(this, 3);
        this.providerSlot2 = X_2.l(this, 2);
        this.sharedPreferences = X_2.l(this, 10);
        this.sharedPreferencesSecondary = X_2.l(this, 11);
        this.providerSlot9 = X_2.l(this, 9);
        this.providerSlot13 = X_2.l(this, 13);
        this.reportApiService = X_2.l(this, 12);
        this.providerSlot1 = X_2.l(this, 1);
        this.providerSlot15 = X_2.l(this, 15);
        this.providerSlot19 = X_2.l(this, 19);
        this.providerSlot18 = X_2.l(this, 18);
        this.providerSlot17 = X_2.l(this, 17);
        // Id 16 starts as a SwitchingProvider and passes through the wrapping check below before
        // it is stored.
        Provider provider = new SwitchingProvider(this, 16);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // Wrap the provider in a caching provider unless it already caches.
        if (!(provider instanceof CachingProvider) && !(provider instanceof ScopedProvider)) {
            CachingProvider cachingProvider = new CachingProvider();
            cachingProvider.instance = CachingProvider.UNINITIALIZED;
            cachingProvider.delegate = provider;
            provider = cachingProvider;
        }
        this.providerSlot16 = provider;
        this.providerSlot20 = X_2.l(this, 20);
        this.providerSlot14 = X_2.l(this, 14);
        this.providerSlot0 = X_2.l(this, 0);
        this.providerSlot21 = X_2.l(this, 21);
        this.iapManager = X_2.l(this, 22);
        this.providerSlot24 = X_2.l(this, 24);
        this.providerSlot23 = X_2.l(this, 23);
        this.providerSlot26 = X_2.l(this, 26);
        this.accountApiService = X_2.l(this, 25);
    }

    @Override
    public final I_2 b() {
        int i = t_2.Z;
        return I_2.i0;
    }

    @Override
    public final ActivityRetainedComponentBuilder2 c() {
        return new ActivityRetainedComponentBuilder2(this.singletonImpl);
    }

    @Override
    public final void injectTranslatorApp(TranslatorApp translatorAppParam) {
        translatorAppParam.appController = (AppController) this.providerSlot0.get();
        translatorAppParam.analyticsTool = (AnalyticsTool) this.analyticsTool.get();
    }

    /**
     * Returns a new SessionStore on every call, each wrapping the DataStore from id 6, so callers
     * never share an instance.
     */
    public final SessionStore createPreferencesStore() {
        return new SessionStore((DataStore) this.dataStore.get());
    }

    /**
     * Builds a new LanguageUtils from the held module's context on every call.
     */
    public static LanguageUtils provideApplicationContextModule(ApplicationComponent instance) {
        Context context = instance.applicationContextModule.context;
        Checks.checkProvidesNonNull(context);
        return new LanguageUtils(context);
    }

    /**
     * Nothing is cached here, so each call yields a new AnalyticsReporter. The service,
     * SessionManager and AnalyticsTool it wraps come from the providers for ids 12, 5 and 7.
     */
    public static AnalyticsReporter provideReportRepository(ApplicationComponent instance) {
        Context context = instance.applicationContextModule.context;
        Checks.checkProvidesNonNull(context);
        ReportApiService service = (ReportApiService) instance.reportApiService.get();
        SessionManager sessionManager = (SessionManager) instance.preferencesRepository.get();
        AnalyticsTool tool = (AnalyticsTool) instance.analyticsTool.get();
        return new AnalyticsReporter(context, service, sessionManager, tool);
    }

    /**
     * Returns a new SettingsStore on every call. Id 10 feeds the third argument and id 11 the
     * fourth. Both are SharedPreferences, so swapping them still compiles but exchanges the two
     * stores.
     */
    public static SettingsStore provideUserPreferencesRepository(ApplicationComponent instance) {
        Context context = instance.applicationContextModule.context;
        Checks.checkProvidesNonNull(context);
        DataStore store = (DataStore) instance.dataStore.get();
        SharedPreferences preferences = (SharedPreferences) instance.sharedPreferences.get();
        SharedPreferences preferencesSecondary = (SharedPreferences) instance.sharedPreferencesSecondary.get();
        return new SettingsStore(context, store, preferences, preferencesSecondary);
    }
}
