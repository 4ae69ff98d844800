package component;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Creates the activity's component once, from the retained component that outlives configuration
 * changes (Hilt's activity component manager).
 */
public final class ActivityComponentHolder extends ActivityComponentManager {
    public ActivityComponentHolder(Activity activity) {
        super(activity);
    }
}
