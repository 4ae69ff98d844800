/*
 * Activity-scoped component that MainActivity is injected from and that feeds Hilt's view model
 * factory. It keeps the application and retained components it was built with and hands both, plus
 * itself, to fragment builders. It builds the internal factory factory from a fixed set of view
 * model class names and a fresh view model component builder. Injection copies an analytics tool
 * from an application-level provider and a report service from a static helper into the activity's
 * fields.
 */
package com.evrevia.ai.felotranslator;

import com.google.common.collect.ImmutableSet;
import com.evrevia.ai.felotranslator.analytics.AnalyticsTool;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponentImpl implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    /**
     * Reference to this instance, passed to fragment component builders so that fragment
     * components can reach the activity component.
     */
    public final ActivityComponentImpl self = this;

    public final ApplicationComponent applicationContextModule;

    public final ActivityRetainedComponentImpl activityRetainedCBuilder;

    public ActivityComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.applicationContextModule = applicationComponent;
        this.activityRetainedCBuilder = activityRetainedComponentImpl;
    }

    public final FragmentAndViewModelComponentBuilder fragmentComponentBuilder() {
        return new FragmentAndViewModelComponentBuilder(this.applicationContextModule, this.activityRetainedCBuilder, this.self);
    }

    @Override
    public final ImmutableSet getViewModelKeys() {
        // Hilt's view model factory uses these class names to recognize the view models it
        // creates; the set holds ten names and is rebuilt on each call.
        ImmutableSet keys = ImmutableSet.of(
                "com.evrevia.ai.felotranslator.ui.viewmodels.CloudTranscriptViewModel",
                "com.evrevia.ai.felotranslator.ui.viewmodels.FeedBackViewModel",
                "com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel",
                "com.evrevia.ai.felotranslator.ui.viewmodels.LoginViewModel",
                "com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel",
                "com.evrevia.ai.felotranslator.ui.viewmodels.SegmentTranscriptsViewModel",
                "com.evrevia.ai.felotranslator.ui.viewmodels.SettingsViewModel",
                "com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel",
                "com.evrevia.ai.felotranslator.ui.viewmodels.WebViewViewModel",
                "com.evrevia.ai.felotranslator.ui.viewmodels.WelcomeViewModel"
        );
        return keys;
    }

    @Override
    public final FragmentAndViewModelComponentBuilder getViewModelComponentBuilder() {
        // Uses the two-argument builder constructor, so the builder's owner slot stays empty until
        // savedStateHandle() fills it.
        ActivityRetainedComponentImpl activityRetainedComponentImpl = this.activityRetainedCBuilder;

        return new FragmentAndViewModelComponentBuilder(this.applicationContextModule, activityRetainedComponentImpl);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }


    @Override
    public final void injectMainActivity(MainActivity activity) {
        ApplicationComponent applicationComponent = this.applicationContextModule;
        // The tool comes from the application component's provider, so its lifetime is decided
        // there rather than by this activity.
        activity.analyticsTool = (AnalyticsTool) applicationComponent.analyticsTool.get();
        activity.reportService = ApplicationComponent.provideReportRepository(applicationComponent);
    }
}
