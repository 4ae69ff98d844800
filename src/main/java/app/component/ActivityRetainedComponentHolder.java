package app.component;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.util.ResultUtils;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates the activity-retained component once per holder and then returns that cached value.
 */
public final class ActivityRetainedComponentHolder implements GeneratedComponentManager {
    public final Object lock = new Object();
    public final ComponentActivity activity;
    public final ComponentActivity owner;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully published
     * component.
     */
    public volatile ActivityRetainedComponent component;

    public ActivityRetainedComponentHolder(ComponentActivity componentActivity) {
        this.activity = componentActivity;
        this.owner = componentActivity;
    }

    /**
     * Builds the RetainedViewModel: a new retained component from the application's builder, with
     * a saved-state holder over the creation extras.
     */
    public final ViewModelProvider.Factory viewModelFactory() {
        final Context context = this.owner;
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                SavedStateHandleHolder holder = new SavedStateHandleHolder(extras);
                ActivityRetainedComponent retainedComponent = ((HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint)
                        ResultUtils.getEntryPoint(HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
                                context.getApplicationContext()))
                        .retainedComponentBuilder().savedStateHandleHolder(holder).build();
                return (T) new RetainedViewModel(retainedComponent, holder);
            }
        };
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // resolving a component.
                if (this.component == null) {
                    ComponentActivity componentActivity = this.activity;
                    // The component is taken from the RetainedViewModel fetched for this activity;
                    // it is not built here.
                    this.component = ((RetainedViewModel)
                            new ViewModelProvider(componentActivity, viewModelFactory())
                                    .get(RetainedViewModel.class)).component;
                }
            }
        }
        return this.component;
    }
}
