/*
 * Creates a Hilt component lazily and at most once per holder, with the kind fixed by the
 * constructor. Kind 0 casts the ParserState source to ComponentSupplier and asks it for the
 * component. Kind 1 builds a FragmentComponent for the source fragment from its activity's
 * component builder. Both paths use double-checked locking on lock over the volatile component
 * field, and findActivity is a separate static helper for climbing context wrappers.
 */
package app.component;

import app.util.ResultUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.evrevia.ai.felotranslator.ActivityComponentImpl;
import com.evrevia.ai.felotranslator.FragmentAndViewModelComponentBuilder;

import parser.ParserState;

public final class FragmentComponentHolder implements GeneratedComponentManager {
    public final int kind;

    public final Object lock;

    /**
     * Holds a ParserState when kind is 0 and a Fragment when kind is 1; generatedComponent casts
     * it to match.
     */
    public final Object source;
    public volatile Object component;

    public FragmentComponentHolder(ParserState parserState) {
        this.kind = 0;
        this.lock = new Object();
        this.source = parserState;
    }


    public FragmentComponentHolder(Fragment fragment) {
        this.kind = 1;
        this.lock = new Object();
        this.source = fragment;
    }

    // Unwraps context wrappers until an Activity or a plain context is reached.
    public static final Context findActivity(InflaterContextWrapper wrapper) {
        Context context;
        // Starts at the wrapper itself, which is a ContextWrapper, so at least one base context is
        // taken. The result is the first Activity, or the first context that is not a
        // ContextWrapper.
        for (context = wrapper; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper) context)
                .getBaseContext()) {}
        return context;
    }


    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = ((ComponentSupplier) this.source).get();
                        }
                    }
                }
                return this.component;
            default:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = createFragmentComponent();
                        }
                    }
                }
                return this.component;
        }
    }

    public final FragmentComponent createFragmentComponent() {
        Fragment fragment = (Fragment) this.source;
        Activity activity;
        // The fragment must be attached: no host means a NullPointerException, and a host that is
        // not a GeneratedComponentManager fails checkState with its class named.
        if (fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        Preconditions.checkState(
                fragment.getHost() instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                fragment.getHost().getClass()
        );
        activity = fragment.getActivity();
        FragmentAndViewModelComponentBuilder builder =
                ((ActivityComponentImpl) ResultUtils.getEntryPoint(
                                ActivityComponentImpl.class,
                                activity
                        ))
                        .fragmentComponentBuilder();

        fragment.getClass();
        // The builder must receive the fragment before buildFragmentComponent is called.
        builder.lifecycleTarget = fragment;

        return builder.buildFragmentComponent();
    }
}
