/*
 * Hooks the web view fragment into Hilt. On first attach it wraps the host context in an
 * InflaterContextWrapper and lazily builds a FragmentComponentHolder. It then calls
 * injectWebViewFragment on the holder's component, passing this instance cast to WebViewFragment.
 * getContext and onGetLayoutInflater supply wrappers instead of the bare host context.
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

import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment;
import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltWebViewFragment extends Fragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentHolder generatedComponent;
    /**
     * Guards creation of the holder so concurrent first calls build it once.
     */
    public final Object componentLock = new Object();
    public InflaterContextWrapper componentManager;
    public boolean hasFixedRegistry;
    /**
     * Set before injecting, so whichever onAttach overload runs first is the one that injects.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((WebViewFragment_GeneratedInjector) generatedComponent()).injectWebViewFragment((WebViewFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made each time this is called; it is not the cached componentManager.
        return cloneInContext.cloneInContext(new InflaterContextWrapper(cloneInContext, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new InflaterContextWrapper(super.getContext(), this);
            // The flag is only set here, so it reflects the context at first attach.
            hasFixedRegistry = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentHolder componentManager() {
        // Runs generatedComponent for its side effect of creating the holder before the field is
        // returned.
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
        // Every call delegates to the holder's generatedComponent once the holder exists.
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Once the host context is gone, the wrapper is still returned only when the flag is true.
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
        // Throws via checkState if an earlier wrapper belongs to an activity other than the one
        // now attaching.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentHolder.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((WebViewFragment_GeneratedInjector) generatedComponent()).injectWebViewFragment((WebViewFragment) this);
        }
    }
}
