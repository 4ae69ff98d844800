/*
 * Hooks the settings preference screen into Hilt. The first onAttach wraps the host context in an
 * InflaterContextWrapper. A FragmentComponentHolder is built lazily under a lock, and its
 * component injects this fragment cast to SettingsFragment. After that, getContext and
 * onGetLayoutInflater hand out wrappers in place of the plain host context. Both onAttach
 * overloads share the injected flag, so only the first one to run injects.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import app.component.FragmentComponentHolder;
import app.component.InflaterContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment;
import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltSettingsFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a holder fully built by
     * another thread.
     */
    public volatile FragmentComponentHolder generatedComponent;
    public final Object componentLock = new Object();
    public InflaterContextWrapper componentManager;
    public boolean hasFixedRegistry;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            // The casts throw ClassCastException unless this instance is a SettingsFragment and
            // the component implements its injector.
            injected = true;
            ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on every call, around the superclass inflater and this fragment,
        // and the inflater is cloned into it.
        return cloneInContext.cloneInContext(new InflaterContextWrapper(cloneInContext, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new InflaterContextWrapper(super.getContext(), this);
            hasFixedRegistry = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentHolder componentManager() {
        // Called only for its side effect: it creates the holder if needed, so the field returned
        // is not null.
        generatedComponent();
        return generatedComponent;
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentHolder(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories builds the factory, given the superclass factory as its
        // base.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // and with it true the existing wrapper is returned.
        if (super.getContext() == null && !hasFixedRegistry) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper inflaterContextWrapper = componentManager;
        // The wrapper is made once and never replaced, so any later attach must name the same
        // activity or checkState throws.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentHolder.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
        }
    }
}
