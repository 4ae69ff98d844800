/*
 * Holds the app-wide dependency graph. The constructor fills each Provider field with a
 * SwitchingProvider keyed by an id. Most are wrapped by DoubleCheck, so the first get() builds the
 * object and later calls return that same instance. TranslatorApp injection, the
 * retained-component builder and the static provide methods all read these fields, so every
 * consumer of, say, the dataStore field (id 6) shares one DataStore. The static provide methods
 * are different: they build a new LanguageUtils, AnalyticsReporter or SettingsStore on each call
 * and reuse only the cached providers underneath. createPreferencesStore is the one binding cached
 * by a hand-written lazy field instead.
 */
package com.evrevia.ai.felotranslator;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;

import app.checks.ComposeUtils;

import caching.CachingProvider;

import com.google.common.collect.ImmutableSet;
import com.evrevia.ai.felotranslator.analytics.AnalyticsTool;
import com.evrevia.ai.felotranslator.network.ReportApiService;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import app.logging.LanguageUtils;

import app.network.AnalyticsReporter;

import app.session.SessionManager;
import app.session.SessionStore;
import app.session.SettingsStore;

import state.AppStateHolder;

public final class ApplicationComponent implements TranslatorApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    /**
     * Source of the application Context; each static provide method here reads its context field.
     */
    public final LanguageUtils applicationContextModule;
    public final ApplicationComponent singletonImpl;
    /**
     * Each Provider field below is set only in the constructor. A field's name and the id given to
     * its SwitchingProvider need not share a number: dataStore is id 6 and sharedPreferences is id
     * 10.
     */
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

    public ApplicationComponent(LanguageUtils applicationContextModuleParam) {
        // Kept so that retainedComponentBuilder() hands this same component to ActivityRetainedComponentBuilder2.
        this.singletonImpl = this;
        this.applicationContextModule = applicationContextModuleParam;
        // DoubleCheck.provider makes each binding lazy and cached: nothing is built in this
        // constructor, and the first get() fixes the instance that all later callers receive.
        this.dataStore = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.preferencesRepository = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.analyticsTool = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.providerSlot4 = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.providerSlot8 = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.providerSlot3 = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.providerSlot2 = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.sharedPreferences = DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.sharedPreferencesSecondary = DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.providerSlot9 = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.providerSlot13 = DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.reportApiService = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.providerSlot1 = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.providerSlot15 = DoubleCheck.provider(new SwitchingProvider(this, 15));
        this.providerSlot19 = DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.providerSlot18 = DoubleCheck.provider(new SwitchingProvider(this, 18));
        this.providerSlot17 = DoubleCheck.provider(new SwitchingProvider(this, 17));
        // Slot 16 alone skips DoubleCheck. It is wrapped in a CachingProvider whose instance
        // starts as CachingProvider.UNINITIALIZED and whose delegate is the SwitchingProvider.
        Provider provider = new SwitchingProvider(this, 16);
        // Wrap the provider in a caching provider unless it already caches.
        if (!(provider instanceof CachingProvider) && !(provider instanceof DoubleCheck)) {
            CachingProvider cachingProvider = new CachingProvider();
            cachingProvider.instance = CachingProvider.UNINITIALIZED;
            cachingProvider.delegate = provider;
            provider = cachingProvider;
        }
        this.providerSlot16 = provider;
        this.providerSlot20 = DoubleCheck.provider(new SwitchingProvider(this, 20));
        this.providerSlot14 = DoubleCheck.provider(new SwitchingProvider(this, 14));
        this.providerSlot0 = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.providerSlot21 = DoubleCheck.provider(new SwitchingProvider(this, 21));
        this.iapManager = DoubleCheck.provider(new SwitchingProvider(this, 22));
        this.providerSlot24 = DoubleCheck.provider(new SwitchingProvider(this, 24));
        this.providerSlot23 = DoubleCheck.provider(new SwitchingProvider(this, 23));
        this.providerSlot26 = DoubleCheck.provider(new SwitchingProvider(this, 26));
        this.accountApiService = DoubleCheck.provider(new SwitchingProvider(this, 25));
    }

    /**
     * An empty set gives the fragment getContext fix flag no value.
     */
    @Override
    public final ImmutableSet getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    /**
     * Each call makes a new builder, but every builder shares this component, so retained
     * components see the same cached singletons.
     */
    @Override
    public final ActivityRetainedComponentBuilder2 retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder2(this.singletonImpl);
    }

    /**
     * Both values come from DoubleCheck providers, so a repeated injection would hand
     * TranslatorApp the same AppStateHolder and AnalyticsTool instances.
     */
    @Override
    public final void injectTranslatorApp(TranslatorApp translatorAppParam) {
        translatorAppParam.appLifecycleObserver = (AppStateHolder) this.providerSlot0.get();
        translatorAppParam.analyticsTool = (AnalyticsTool) this.analyticsTool.get();
    }

    /**
     * Null until createPreferencesStore first runs; that method assigns it while holding the
     * component's lock.
     */
    private SessionStore sessionStore;

    /**
     * Returns the one SessionStore, wrapping the DataStore from id 6, made on the first call; every
     * caller shares it, so a token cleared in memory (LoginRequiredJob) reaches SessionManager too.
     */
    public final synchronized SessionStore createPreferencesStore() {
        if (this.sessionStore == null) {
            this.sessionStore = new SessionStore((DataStore) this.dataStore.get());
        }
        return this.sessionStore;
    }

    /**
     * Builds a new LanguageUtils on every call from the context held by applicationContextModule.
     * It is not cached, so two callers get two objects over the same context.
     */
    public static LanguageUtils provideApplicationContextModule(ApplicationComponent instance) {
        Context context = instance.applicationContextModule.context;
        ComposeUtils.checkProvidesNonNull(context);
        return new LanguageUtils(context);
    }

    /**
     * Builds a fresh AnalyticsReporter per call. Its ReportApiService (id 12), SessionManager (id
     * 5) and AnalyticsTool (id 7) come from cached providers, so every reporter shares those
     * three.
     */
    public static AnalyticsReporter provideReportRepository(ApplicationComponent instance) {
        Context context = instance.applicationContextModule.context;
        ComposeUtils.checkProvidesNonNull(context);
        ReportApiService service = (ReportApiService) instance.reportApiService.get();
        SessionManager sessionManager = (SessionManager) instance.preferencesRepository.get();
        AnalyticsTool tool = (AnalyticsTool) instance.analyticsTool.get();
        return new AnalyticsReporter(context, service, sessionManager, tool);
    }

    /**
     * Also uncached: each call gives a new SettingsStore, yet every one wraps the same DataStore
     * (id 6) and the same two SharedPreferences (ids 10 and 11).
     */
    public static SettingsStore provideUserPreferencesRepository(ApplicationComponent instance) {
        Context context = instance.applicationContextModule.context;
        ComposeUtils.checkProvidesNonNull(context);
        DataStore store = (DataStore) instance.dataStore.get();
        SharedPreferences preferences = (SharedPreferences) instance.sharedPreferences.get();
        SharedPreferences preferencesSecondary = (SharedPreferences) instance.sharedPreferencesSecondary.get();
        return new SettingsStore(context, store, preferences, preferencesSecondary);
    }
}
