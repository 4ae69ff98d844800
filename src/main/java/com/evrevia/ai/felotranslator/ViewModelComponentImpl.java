/*
 * Hilt's view-model component: it exposes a map from each view model's full class name to a
 * provider that builds it, and HiltViewModelFactory reads that map when a view model is requested.
 * The ten providers share the ViewModelFactoryProvider class and differ only in the index passed
 * in, which selects the view model in its get() switch. None is wrapped in DoubleCheck, so each
 * get() builds a new view model. provideAccountRepository supplies the AccountRepository that the
 * login and welcome view models take.
 */
package com.evrevia.ai.felotranslator;

import android.content.Context;

import app.checks.ComposeUtils;

import com.google.common.collect.ImmutableMap;
import com.evrevia.ai.felotranslator.network.AccountApiService;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import app.network.AccountRepository;

import app.session.SessionManager;

public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final ApplicationComponent singletonComponent;
    public final ViewModelFactoryProvider cloudTranscriptFactory;
    public final ViewModelFactoryProvider feedBackFactory;
    public final ViewModelFactoryProvider homeFactory;
    public final ViewModelFactoryProvider loginFactory;
    public final ViewModelFactoryProvider paymentFactory;
    public final ViewModelFactoryProvider segmentTranscriptsFactory;
    public final ViewModelFactoryProvider settingsFactory;
    public final ViewModelFactoryProvider shareFactory;
    public final ViewModelFactoryProvider webViewFactory;
    public final ViewModelFactoryProvider welcomeFactory;

    public ViewModelComponentImpl(ApplicationComponent singletonComponentParam, ActivityRetainedComponentImpl activityRetainedComponentParam) {
        this.singletonComponent = singletonComponentParam;
        // Indices must stay matched to the switch in ViewModelFactoryProvider.get. For example,
        // homeFactory's 2 selects the HomeViewModel case, and a number outside 0 to 9 would reach
        // its AssertionError.
        this.cloudTranscriptFactory = new ViewModelFactoryProvider(singletonComponentParam, this, 0);
        this.feedBackFactory = new ViewModelFactoryProvider(singletonComponentParam, this, 1);
        this.homeFactory = new ViewModelFactoryProvider(singletonComponentParam, this, 2);
        this.loginFactory = new ViewModelFactoryProvider(singletonComponentParam, this, 3);
        this.paymentFactory = new ViewModelFactoryProvider(singletonComponentParam, this, 4);
        this.segmentTranscriptsFactory = new ViewModelFactoryProvider(singletonComponentParam, this, 5);
        this.settingsFactory = new ViewModelFactoryProvider(singletonComponentParam, this, 6);
        this.shareFactory = new ViewModelFactoryProvider(singletonComponentParam, this, 7);
        this.webViewFactory = new ViewModelFactoryProvider(singletonComponentParam, this, 8);
        this.welcomeFactory = new ViewModelFactoryProvider(singletonComponentParam, this, 9);
    }

    @Override
    public final ImmutableMap getHiltViewModelMap() {
        // Expected size 10 matches the puts below; buildOrThrow throws IllegalArgumentException if
        // a key repeats.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(10);
        // Keys must be the exact class names of the view models, since lookup is by name; a
        // mistyped key would leave that view model with no entry.
        builder.put("com.evrevia.ai.felotranslator.ui.viewmodels.CloudTranscriptViewModel", cloudTranscriptFactory);
        builder.put("com.evrevia.ai.felotranslator.ui.viewmodels.FeedBackViewModel", feedBackFactory);
        builder.put("com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel", homeFactory);
        builder.put("com.evrevia.ai.felotranslator.ui.viewmodels.LoginViewModel", loginFactory);
        builder.put("com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel", paymentFactory);
        builder.put("com.evrevia.ai.felotranslator.ui.viewmodels.SegmentTranscriptsViewModel", segmentTranscriptsFactory);
        builder.put("com.evrevia.ai.felotranslator.ui.viewmodels.SettingsViewModel", settingsFactory);
        builder.put("com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel", shareFactory);
        builder.put("com.evrevia.ai.felotranslator.ui.viewmodels.WebViewViewModel", webViewFactory);
        builder.put("com.evrevia.ai.felotranslator.ui.viewmodels.WelcomeViewModel", welcomeFactory);
        return builder.buildOrThrow();
    }

    /** No view model here takes assisted arguments. */
    @Override
    public final ImmutableMap getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    /**
     * Builds a new AccountRepository per call from the app context, the cached AccountApiService
     * (id 25) and the cached SessionManager (id 5). The login and welcome view models therefore
     * each get their own repository over shared services.
     */
    public static AccountRepository provideAccountRepository(ViewModelComponentImpl instance) {
        ApplicationComponent singletonComponent = instance.singletonComponent;
        Context context = singletonComponent.applicationContextModule.context;
        ComposeUtils.checkProvidesNonNull(context);
        AccountApiService service = (AccountApiService) singletonComponent.accountApiService.get();
        SessionManager sessionManager = (SessionManager) singletonComponent.preferencesRepository.get();
        return new AccountRepository(context, service, sessionManager);
    }
}
