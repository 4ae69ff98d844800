/*
 * Gives a fragment a context whose layout inflater is cloned into this wrapper, while every other
 * system service comes from the base context. The first constructor seeds the inflater from the
 * one passed in; the second leaves it null to be fetched on demand. Both register an observer that
 * clears the inflaters at ON_DESTROY, after which the next request rebuilds them from the base
 * context.
 */
package app.component;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class InflaterContextWrapper extends ContextWrapper {
    public LayoutInflater baseInflater = null;
    public LayoutInflater inflaterCache = null;

    public InflaterContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
        super(layoutInflater.getContext());
        // Runs after super has already received the same context, so a null context is rejected
        // here rather than earlier.
        if (layoutInflater.getContext() == null) {
            throw new NullPointerException();
        }
        LifecycleEventObserver observer = releaseOnDestroy();
        this.baseInflater = layoutInflater;
        fragment.getClass();
        fragment.getLifecycle().addObserver(observer);
    }

    @Override
    public final Object getSystemService(String str) {
        if (!"layout_inflater".equals(str)) {
            return getBaseContext().getSystemService(str);
        }
        if (this.inflaterCache == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            // The clone is made once and cached; cloneInContext binds it to this wrapper, so views
            // it inflates get this wrapper as their context.
            this.inflaterCache = this.baseInflater.cloneInContext(this);
        }
        return this.inflaterCache;
    }

    public InflaterContextWrapper(Context context, Fragment fragment) {
        super(context);
        if (context == null) {
            throw new NullPointerException();
        }
        LifecycleEventObserver observer = releaseOnDestroy();
        fragment.getClass();
        fragment.getLifecycle().addObserver(observer);
    }

    /** Drops the inflaters when the fragment is destroyed, so they don't keep its views alive. */
    private LifecycleEventObserver releaseOnDestroy() {
        return (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                this.baseInflater = null;
                this.inflaterCache = null;
            }
        };
    }
}
