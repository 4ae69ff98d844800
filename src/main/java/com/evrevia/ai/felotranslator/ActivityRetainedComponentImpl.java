/*
 * Component that outlives individual activity instances, holding the application component and a
 * memoized retained lifecycle. Each call to activityComponentBuilder() starts a new activity
 * builder bound to this component. getActivityRetainedLifecycle() returns the lifecycle object
 * from the cached provider.
 */
package com.evrevia.ai.felotranslator;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ActivityRetainedComponentImpl self = this;

    public final ApplicationComponent applicationContextModule;

    public final Provider lifecycleProvider;

    public ActivityRetainedComponentImpl(final ApplicationComponent applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // DoubleCheck caches the first instance, so every call to getActivityRetainedLifecycle()
        // on this component returns the same RetainedLifecycleImpl, even though the wrapped
        // provider makes a new one per get().
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder2 activityComponentBuilder() {
        return new ActivityComponentBuilder2(this.applicationContextModule, this.self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
