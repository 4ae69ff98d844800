package app.component;

import app.util.ResultUtils;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Built through SwitchingProviderFactory by ActivityRetainedComponentHolder, which reads only the
 * component field. The holder is kept alongside it and never replaced.
 */
public final class RetainedViewModel extends ViewModel {

    public final ActivityRetainedComponent component;

    public final SavedStateHandleHolder holder;

    /**
     * Both fields are final, so this instance always serves the same component.
     */
    public RetainedViewModel(ActivityRetainedComponent activityRetainedComponent, SavedStateHandleHolder componentHolder) {
        this.component = activityRetainedComponent;
        this.holder = componentHolder;
    }

    // Forwards the clear event to the retained lifecycle of the component.
    @Override
    protected final void onCleared() {
        ((RetainedLifecycleImpl) ((HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint) ResultUtils.getEntryPoint(
                HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
                this.component
        )).getActivityRetainedLifecycle()).dispatchOnCleared();
    }
}
