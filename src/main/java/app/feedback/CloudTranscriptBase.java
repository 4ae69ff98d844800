/*
 * Base for the cloud transcript fragment: it supplies a wrapped context, a wrapped layout
 * inflater, a lazily built component holder and a wrapped default ViewModel factory. Either attach
 * overload first creates the InflaterContextWrapper and then runs the one-time injection step.
 * After that, getContext and onGetLayoutInflater hand out that wrapper. generatedComponent and
 * componentManager share componentLock, so each fragment gets at most one FragmentComponentHolder.
 * Attach casts this to CloudTranscriptFragment, so only that subclass can extend this base without
 * a ClassCastException.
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

import com.evrevia.ai.felotranslator.ui.fragments.CloudTranscriptFragment;
import com.evrevia.ai.felotranslator.ui.fragments.CloudTranscriptFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class CloudTranscriptBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentLock but read outside it; volatile lets the unlocked null test
     * see a fully built holder.
     */
    public volatile FragmentComponentHolder componentManager;
    /**
     * Set only in initializeContext, together with componentContext, so whenever it is true the
     * wrapper already exists.
     */
    public boolean contextChecked;
    public final Object componentLock = new Object();
    public InflaterContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so with an activity host the other overload has already set injected by the
        // time this line returns.
        super.onAttach(context);
        this.initializeContext();
        // The injected flag stops a repeated attach from injecting again. onAttach(Activity)
        // shares the same flag.
        if (!this.injected) {
            this.injected = true;
            CloudTranscriptFragment_GeneratedInjector injector = (CloudTranscriptFragment_GeneratedInjector) this.generatedComponent();
            CloudTranscriptFragment fragment = (CloudTranscriptFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see the InflaterContextWrapper as their
        // context instead of the plain host context.
        inflater = inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
        return inflater;
    }

    public final void initializeContext() {
        // Runs only once; later calls keep the first wrapper even if the fragment is attached
        // again.
        if (this.componentContext == null) {
            this.componentContext = new InflaterContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the holder exists; the second test inside the lock
        // stops two threads that both saw null from building two holders.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with contextChecked false this returns
        // null, with it true the wrapper made at the earlier attach is returned.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        } else {
            this.initializeContext();
            return this.componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper contextWrapper = this.componentContext;
        // No wrapper yet means a first attach and passes; otherwise the activity found from the
        // wrapper must be this same activity, or checkState throws with the message below.
        boolean sameActivity = contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(sameActivity, message);
        this.initializeContext();
        if (!this.injected) {
            this.injected = true;
            CloudTranscriptFragment_GeneratedInjector injector = (CloudTranscriptFragment_GeneratedInjector) this.generatedComponent();
            CloudTranscriptFragment fragment = (CloudTranscriptFragment) this;
            injector.getClass();
        }

    }

    /**
     * The holder of this fragment's component, made on first use like in generatedComponent.
     */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager;
    }
}
