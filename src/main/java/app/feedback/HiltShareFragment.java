/*
 * Hooks the share screen fragment into Hilt. Its onAttach overloads fetch the component and check
 * that it and this instance have the ShareFragment types, but they call no injector method. The
 * first attach wraps the host context in an InflaterContextWrapper, which getContext returns. A
 * FragmentComponentHolder is built lazily under componentLock by whichever of generatedComponent
 * or componentManager runs first.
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

import com.evrevia.ai.felotranslator.ui.fragments.ShareFragment;
import com.evrevia.ai.felotranslator.ui.fragments.ShareFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltShareFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile because generatedComponent and componentManager both test it outside the lock.
     */
    public volatile FragmentComponentHolder generatedComponent;
    public final Object componentLock = new Object();
    public InflaterContextWrapper componentManager;
    /**
     * Holds FragmentGetContextFix's answer from the first attach; getContext consults it once the
     * host context is null.
     */
    public boolean hasFixedRegistry;
    /**
     * Shared by both onAttach overloads, so the type check runs once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; the component is only type-checked.
            ShareFragment_GeneratedInjector injector = (ShareFragment_GeneratedInjector) generatedComponent();
            ShareFragment fragment = (ShareFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get, as their context, a fresh wrapper around the
        // superclass inflater and this fragment.
        return cloneInContext.cloneInContext(new InflaterContextWrapper(cloneInContext, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new InflaterContextWrapper(super.getContext(), this);
            // Both fields are set together, and only while componentManager is still null.
            hasFixedRegistry = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                // Second check inside the lock: a thread that waited here finds the holder another
                // thread made and does not build a second one.
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentHolder(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, this returns null without creating the wrapper.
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
        // A reattached fragment would still hold the old wrapper, so checkState rejects an
        // activity other than the one that wrapper belongs to.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentHolder.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The casts throw ClassCastException if the component or this instance has the wrong
            // type.
            ShareFragment_GeneratedInjector injector = (ShareFragment_GeneratedInjector) generatedComponent();
            ShareFragment fragment = (ShareFragment) this;
            injector.getClass();
        }
    }

    /**
     * The holder of this fragment's component, made on first use like in generatedComponent.
     */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentHolder(this);
                }
            }
        }
        return generatedComponent;
    }
}
