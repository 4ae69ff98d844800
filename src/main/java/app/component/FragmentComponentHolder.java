package app.component;

import app.util.ChannelUtils;
import app.util.ResultUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.A_2;
import androidx.fragment.app.x_2;
import androidx.fragment.app.z_2;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.FragmentComponentManager$FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponentManager;

import com.evrevia.ai.felotranslator.FragmentAndViewModelComponentBuilder;

import parser.ParserState;

public final class FragmentComponentHolder implements GeneratedComponentManager {
    /**
     * With 0, source is cast to ComponentSupplier on first use, so the ParserState passed in must
     * be one. With 1, source is a fragment.
     */
    public final int kind;

    public final Object lock;

    public final Object source;
    public volatile Object component;

    public FragmentComponentHolder(ParserState parserState) {
        this.kind = 0;
        this.lock = new Object();
        this.source = parserState;
    }


    public FragmentComponentHolder(x_2 fragment) {
        this.kind = 1;
        this.lock = new Object();
        this.source = fragment;
    }

    // Unwraps context wrappers until an Activity or a plain context is reached.
    public static final Context findActivity(InflaterContextWrapper wrapper) {
        Context context;
        // Stops at the first Activity or at the first context that is not a wrapper. If a
        // wrapper's base context is null, the loop ends and null is returned.
        for (context = wrapper; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper) context)
                .getBaseContext()) {}
        return context;
    }


    @Override
    public final Object generatedComponent() {
        // Both branches use double-checked locking on the volatile field, so the supplier or the
        // builder runs at most once per holder.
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
        x_2 fragment = (x_2) this.source;
        A_2 activity;
        z_2 transaction = fragment.s0;
        // The fragment and its host must both be set. Otherwise this throws before any entry-point
        // lookup.
        if ((transaction == null ? null : transaction.d0) == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        // The host must implement GeneratedComponentManager, or checkState fails with the host's
        // class in the message.
        ChannelUtils.checkState(
                (transaction == null ? null : transaction.d0) instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                (transaction == null ? null : transaction.d0).getClass()
        );
        z_2 transactionHost = fragment.s0;
        activity = transactionHost == null ? null : transactionHost.d0;
        FragmentAndViewModelComponentBuilder builder =
                ((FragmentComponentManager$FragmentComponentBuilderEntryPoint) ResultUtils.getEntryPoint(
                                FragmentComponentManager$FragmentComponentBuilderEntryPoint.class,
                                activity
                        ))
                        .c();

        // Throws on a null fragment before it is handed to the builder.
        fragment.getClass();
        builder.lifecycleTarget = fragment;

        return builder.buildFragmentComponent();
    }
}
