package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import app.component.FragmentComponentHolder;
import app.component.InflaterContextWrapper;
import app.util.CommonHelpers;
import support.StateChecks;
import support.ViewModelFactories;

import com.evrevia.ai.felotranslator.ui.fragments.CloudTranscriptFragment;
import com.evrevia.ai.felotranslator.ui.fragments.CloudTranscriptFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * This is the Hilt base for CloudTranscriptFragment. It supplies a component-aware context and
 * inflater, and runs the injection step at most once.
 */
public abstract class CloudTranscriptBase extends androidx.fragment.app.x_2 implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentHolder componentManager;
    public boolean contextChecked;
    public final Object componentLock = new Object();
    public InflaterContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        this.initializeContext();
        // The injected flag stops a repeated attach from injecting again. z() shares the same
        // flag.
        if (!this.injected) {
            this.injected = true;
            CloudTranscriptFragment_GeneratedInjector injector = (CloudTranscriptFragment_GeneratedInjector) this.b();
            CloudTranscriptFragment fragment = (CloudTranscriptFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        // Inflaters are rebuilt on the component context wrapper, so inflated views see that
        // wrapper.
        inflater = inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
        return inflater;
    }

    public final void initializeContext() {
        // The wrapper is built once from the base context. Later calls keep it even if the base
        // context changes.
        if (this.componentContext == null) {
            this.componentContext = new InflaterContextWrapper(super.l(), this);
            this.contextChecked = CommonHelpers.isFragmentGetContextFixDisabled(super.l());
        }

    }

    @Override
    public final Object b() {
        // This is double-checked locking on a volatile field, so only one holder is built even
        // when threads race here.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }

        return this.componentManager.b();
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider$Factory factory = ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    @Override
    public final Context l() {
        // With no base context and contextChecked false, this returns null. Otherwise it returns
        // the wrapper, creating it if needed.
        if (super.l() == null && !this.contextChecked) {
            return null;
        } else {
            this.initializeContext();
            return this.componentContext;
        }
    }

    @Override
    public final void z(Activity activity) {
        this.C0 = true;
        InflaterContextWrapper contextWrapper = this.componentContext;
        // Reattaching to a different activity fails checkState with the message below. The first
        // attach, before any wrapper exists, always passes.
        boolean sameActivity = contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        StateChecks.checkState(sameActivity, message);
        this.initializeContext();
        if (!this.injected) {
            this.injected = true;
            CloudTranscriptFragment_GeneratedInjector injector = (CloudTranscriptFragment_GeneratedInjector) this.b();
            CloudTranscriptFragment fragment = (CloudTranscriptFragment) this;
            injector.getClass();
        }

    }
}
