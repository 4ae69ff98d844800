/*
 * Hooks the welcome fragment into Hilt without injecting anything. On first attach, each onAttach
 * overload creates the InflaterContextWrapper. It then casts the lazily built component and this
 * instance to the WelcomeFragment types as a check. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater into a fresh wrapper. Views and lookups therefore go
 * through a wrapper rather than the bare host context.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.component.FragmentComponentHolder;
import app.component.InflaterContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.evrevia.ai.felotranslator.ui.fragments.WelcomeFragment;
import com.evrevia.ai.felotranslator.ui.fragments.WelcomeFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltWelcomeFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock in generatedComponent, so it is volatile to publish a fully
     * constructed holder.
     */
    public volatile FragmentComponentHolder generatedComponent;
    public final Object componentLock = new Object();
    public InflaterContextWrapper componentManager;
    /**
     * Decides what getContext does after the host context becomes null: true keeps returning the
     * wrapper, false returns null.
     */
    public boolean hasFixedRegistry;
    /**
     * Flipped before the check, so the check runs at most once per instance across both overloads.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; the component is only type-checked.
            WelcomeFragment_GeneratedInjector injector = (WelcomeFragment_GeneratedInjector) generatedComponent();
            WelcomeFragment fragment = (WelcomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(new InflaterContextWrapper(cloneInContext, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new InflaterContextWrapper(super.getContext(), this);
            // Computed from the same super.getContext() that the wrapper wraps.
            hasFixedRegistry = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentHolder componentManager() {
        // Calling generatedComponent first guarantees the holder exists before it is returned.
        generatedComponent();
        return generatedComponent;
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that two threads which both saw null build only one
                // holder.
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentHolder(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories supplies the factory, built on the superclass default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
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
        // Passes when no wrapper exists yet or when its activity is this one; otherwise checkState
        // throws with the message.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentHolder.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // A ClassCastException here means the component lacks the injector type or this
            // instance is not a WelcomeFragment.
            WelcomeFragment_GeneratedInjector injector = (WelcomeFragment_GeneratedInjector) generatedComponent();
            WelcomeFragment fragment = (WelcomeFragment) this;
            injector.getClass();
        }
    }
}
