/*
 * Builds the retained component. savedStateHandleHolder() stores the holder, and build() checks
 * that it was set before creating an ActivityRetainedComponentImpl from the application component
 * alone.
 */
package com.evrevia.ai.felotranslator;

import app.checks.ComposeUtils;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ActivityRetainedComponentBuilder2 implements TranslatorApp_HiltComponents$ActivityRetainedC$Builder {
    public SavedStateHandleHolder component;

    public final ApplicationComponent applicationContextModule;

    public ActivityRetainedComponentBuilder2(ApplicationComponent applicationComponent) {
        this.applicationContextModule = applicationComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder2 savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.component = holder;
        return this;
    }

    public final ActivityRetainedComponentImpl build() {
        // The holder is only checked and is not passed to the new component, so
        // savedStateHandleHolder() must run before build().
        ComposeUtils.requireFieldSet(SavedStateHandleHolder.class, this.component);
        return new ActivityRetainedComponentImpl(this.applicationContextModule);
    }
}
