package com.evrevia.ai.felotranslator;

import component.ActivityComponentHolder;
import app.component.ActivityRetainedComponentHolder;
import app.component.ComponentHolder;
import app.component.RetainedViewModel;

import lifecycle.ViewModelFetcher;

import app.util.ResultUtils;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Set;

public abstract class HiltMainActivityBase extends androidx.appcompat.app.o_2 implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentHolder componentManager;

    public ComponentHolder savedStateHandleHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltMainActivityBase() {
        // Registered in the constructor so the listener is in place when the context becomes
        // available. Injection then runs inside super.onCreate, before the code that follows it.
        addOnContextAvailableListener(new MainActivityContextListener((MainActivity)this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentHolder getComponentManager() {
        // Double-checked locking. Because componentManager is volatile, the unlocked read sees a
        // fully built holder, and the second check under the lock stops two threads from creating
        // two holders.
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
        // Skipped when the application is not a GeneratedComponentManager, in which case
        // savedStateHandleHolder stays null.
        if (((getApplication() instanceof GeneratedComponentManager))) {
            ActivityRetainedComponentHolder retainedHolder = getComponentManager().retainedComponentHolder;
            ComponentActivity activity = retainedHolder.activity;
            RetainedViewModel retainedViewModel = (RetainedViewModel) new ViewModelFetcher(activity, new dagger.hilt.android.internal.lifecycle.b_2(retainedHolder, 1, retainedHolder.owner)).get(RetainedViewModel.class);
            this.savedStateHandleHolder = retainedViewModel.holder;
            // Extras are filled only when empty. onDestroy clears them, so each new activity
            // instance supplies its own.
            if (this.savedStateHandleHolder.extras == null) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the retained holder setup.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.extras = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.ActivityEntryPoint activityEntryPoint = ((DefaultViewModelFactories.ActivityEntryPoint) ResultUtils.getEntryPoint(DefaultViewModelFactories.ActivityEntryPoint.class, this));
        dagger.hilt.android.internal.lifecycle.a_2 factoryFactory = activityEntryPoint.a();
        // Throws NullPointerException here if the superclass returned no factory.
        defaultFactory.getClass();
        ViewModelComponentBuilder viewModelComponentBuilder = factoryFactory.b;
        Set factorySet = factoryFactory.a;
        return new dagger.hilt.android.internal.lifecycle.c_2(factorySet, defaultFactory, viewModelComponentBuilder);
    }
}
