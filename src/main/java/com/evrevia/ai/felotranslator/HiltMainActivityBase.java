/*
 * Base activity that creates its Hilt activity component lazily and injects MainActivity through a
 * context-available listener. It also ties a SavedStateHandleHolder to the activity's lifetime:
 * the holder is fetched in onCreate when the application is a GeneratedComponentManager and
 * cleared in onDestroy. The view-model factory it returns is Hilt's, so view models come from the
 * component graph.
 */
package com.evrevia.ai.felotranslator;

import component.ActivityComponentHolder;

import app.util.ResultUtils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltMainActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentHolder componentManager;

    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Because of this cast, only a MainActivity may extend this base; any other subclass fails
     * here with ClassCastException.
     */
    public HiltMainActivityBase() {
        addOnContextAvailableListener(new MainActivityContextListener((MainActivity)this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentHolder componentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the
        // holder is set, and the second check stops two threads from each making a holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a GeneratedComponentManager, savedStateHandleHolder stays null
        // here and onDestroy skips clear().
        if (((getApplication() instanceof GeneratedComponentManager))) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // getClass() throws NullPointerException if the default factory is null, before that
        // factory reaches Hilt.
        defaultFactory.getClass();
        // Hilt's factory over the activity's view-model key set and the view-model component builder
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
