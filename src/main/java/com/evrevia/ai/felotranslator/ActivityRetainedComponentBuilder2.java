package com.evrevia.ai.felotranslator;

import app.checks.ComposeUtils;
import app.component.ComponentHolder;

/**
 * Builds the retained component from the application component alone.
 */
public final class ActivityRetainedComponentBuilder2 implements TranslatorApp_HiltComponents$ActivityRetainedC$Builder {
    public ComponentHolder component;

    public final ApplicationComponent applicationContextModule;

    public ActivityRetainedComponentBuilder2(ApplicationComponent applicationComponent) {
        this.applicationContextModule = applicationComponent;
    }

    public final ActivityRetainedComponentImpl build() {
        // Checks the component field before building; the holder itself is not passed on.
        ComposeUtils.requireFieldSet(ComponentHolder.class, this.component);
        return new ActivityRetainedComponentImpl(this.applicationContextModule);
    }
}
