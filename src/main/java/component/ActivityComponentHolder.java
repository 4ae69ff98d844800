package component;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import app.component.ActivityRetainedComponentHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates the activity's component once, from the retained component that outlives configuration
 * changes.
 */
public final class ActivityComponentHolder implements GeneratedComponentManager {
    public final Activity activity;
    public final ActivityRetainedComponentHolder retainedComponentHolder;
    public final Object lock = new Object();
    public volatile Object component;

    public ActivityComponentHolder(Activity activity) {
        this.activity = activity;
        this.retainedComponentHolder = new ActivityRetainedComponentHolder((ComponentActivity) activity);
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = ((ActivityComponentManager.ActivityComponentBuilderEntryPoint) this.retainedComponentHolder.generatedComponent())
                            .activityComponentBuilder()
                            .activity(this.activity)
                            .build();
                }
            }
        }
        return this.component;
    }
}
