/*
 * Stores an ActivityRetainedComponent and a ComponentHolder; ActivityRetainedComponentHolder
 * fetches this model and reads its component. The g override looks up the retained lifecycle entry
 * point on the component and calls a() on the d_2 that the entry point returns.
 */
package app.component;

import app.util.ResultUtils;

import androidx.lifecycle.p0_2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedLifecycleEntryPoint;

public final class RetainedViewModel extends p0_2 {

    public final ActivityRetainedComponent component;

    public final ComponentHolder holder;

    public RetainedViewModel(ActivityRetainedComponent activityRetainedComponent, ComponentHolder componentHolder) {
        this.component = activityRetainedComponent;
        this.holder = componentHolder;
    }

    // Forwards the clear event to the retained lifecycle of the component.
    @Override
    public final void g() {
        ((dagger.hilt.android.internal.lifecycle.d_2) ((ActivityRetainedComponentManager$ActivityRetainedLifecycleEntryPoint) ResultUtils.getEntryPoint(
                ActivityRetainedComponentManager$ActivityRetainedLifecycleEntryPoint.class,
                this.component
        )).a()).a();
    }
}
