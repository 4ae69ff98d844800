/*
 * Lazily supplies one ActivityRetainedComponent per holder using double-checked locking on lock,
 * with component volatile so other threads see the finished reference. On the first call it asks a
 * SwitchingProviderFactory for the activity's RetainedViewModel, passing a b_2 factory built with
 * this holder and the activity, and keeps that model's component. Later calls return the cached
 * component without locking.
 */
package app.component;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.download.SwitchingProviderFactory;

public final class ActivityRetainedComponentHolder implements GeneratedComponentManager {
    public final Object lock = new Object();
    public final ComponentActivity activity;
    /**
     * Both fields hold the same activity: activity feeds the provider factory and owner the b_2
     * factory.
     */
    public final ComponentActivity owner;
    public volatile ActivityRetainedComponent component;

    public ActivityRetainedComponentHolder(ComponentActivity componentActivity) {
        this.activity = componentActivity;
        this.owner = componentActivity;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    ComponentActivity componentActivity = this.activity;
                    ComponentActivity componentActivity2 = this.owner;
                    dagger.hilt.android.internal.lifecycle.b_2 viewModelFactory =
                            new dagger.hilt.android.internal.lifecycle.b_2(this, 1, componentActivity2);
                    this.component = ((RetainedViewModel)
                            new SwitchingProviderFactory(componentActivity, viewModelFactory)
                                    .get(RetainedViewModel.class)).component;
                }
            }
        }
        return this.component;
    }
}
