/*
 * Builder shared by fragment and view model components, reusing two slots for both. With the
 * three-argument constructor, owner holds the activity component and lifecycleTarget is read as
 * the Fragment. For view models, savedStateHandle() and viewModelLifecycle() fill the same slots
 * with a SavedStateHandle and a ViewModelLifecycle. build() always takes the view model path,
 * which checks both slots and creates a ViewModelComponentImpl from the application and retained
 * components.
 */
package com.evrevia.ai.felotranslator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.checks.ComposeUtils;

import dagger.hilt.android.ViewModelLifecycle;

public final class FragmentAndViewModelComponentBuilder implements TranslatorApp_HiltComponents$ViewModelC$Builder {
    public final ApplicationComponent applicationContextModule;

    public final ActivityRetainedComponentImpl activityRetainedCBuilder;

    /**
     * Holds either the activity component or a SavedStateHandle, depending on how this builder was
     * created and filled.
     */
    public Object owner;

    /**
     * Read as a Fragment by buildFragmentComponent and as a ViewModelLifecycle by
     * buildViewModelComponent.
     */
    public Object lifecycleTarget;


    public FragmentAndViewModelComponentBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponent) {
        this.applicationContextModule = applicationComponent;
        this.activityRetainedCBuilder = activityRetainedComponentImpl;
        this.owner = activityComponent;
    }

    public FragmentAndViewModelComponentBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.applicationContextModule = applicationComponent;
        this.activityRetainedCBuilder = activityRetainedComponentImpl;
    }

    public final FragmentComponentImpl buildFragmentComponent() {
        Fragment fragment = (Fragment) this.lifecycleTarget;
        ComposeUtils.requireFieldSet(Fragment.class, fragment);
        return new FragmentComponentImpl(this.applicationContextModule, (ActivityComponentImpl) this.owner);
    }

    public final ViewModelComponentImpl buildViewModelComponent() {
        // Both setters must run before build(); the handle and the lifecycle are only checked and
        // are not passed to the new component.
        ComposeUtils.requireFieldSet(SavedStateHandle.class, (SavedStateHandle) this.owner);
        ViewModelLifecycle lifecycle = (ViewModelLifecycle) this.lifecycleTarget;
        ComposeUtils.requireFieldSet(ViewModelLifecycle.class, lifecycle);
        return new ViewModelComponentImpl(
                this.applicationContextModule, this.activityRetainedCBuilder);
    }

    @Override
    public final ViewModelComponentImpl build() {
        return buildViewModelComponent();
    }

    @Override
    public final FragmentAndViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.lifecycleTarget = viewModelLifecycle;
        return this;
    }

    @Override
    public final FragmentAndViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        this.owner = savedStateHandle;
        return this;
    }
}
