/*
 * Builds the activity-level component. The retained component supplies the application component
 * and itself, and the caller supplies an Activity through activity(). build() then checks that the
 * activity was set before creating an ActivityComponentImpl from the two parent components.
 */
package com.evrevia.ai.felotranslator;

import android.app.Activity;

import app.checks.ComposeUtils;

public final class ActivityComponentBuilder2 implements TranslatorApp_HiltComponents$ActivityC$Builder {
    public Activity activity;

    public final ApplicationComponent applicationContextModule;

    public final ActivityRetainedComponentImpl activityRetainedCBuilder;

    public ActivityComponentBuilder2(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.applicationContextModule = applicationComponent;
        this.activityRetainedCBuilder = activityRetainedComponentImpl;
    }

    @Override
    public final ActivityComponentBuilder2 activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public final ActivityComponentImpl build() {
        // activity() must run before build(), because the activity is only checked here and is not
        // passed to the new component.
        ComposeUtils.requireFieldSet(Activity.class, this.activity);
        return new ActivityComponentImpl(this.applicationContextModule, this.activityRetainedCBuilder);
    }
}
