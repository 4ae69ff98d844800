/*
 * Ties an OnBackPressedCallback's registration with a dispatcher to a lifecycle. The constructor
 * adds this object as an observer, and each ON_START registers the callback and keeps the returned
 * y_2 in Z. ON_STOP cancels that registration. ON_DESTROY calls cancel(), which also detaches the
 * observer and removes this object from the callback's b collection.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class x_2 implements LifecycleEventObserver, Cancellable {
    public final OnBackPressedDispatcher c0;
    public y_2 Z;
    public final androidx.lifecycle.w_2 X;
    public final OnBackPressedCallback Y;

    @Override // androidx.activity.Cancellable
    public final void cancel() {
        this.X.c(this);
        OnBackPressedCallback onBackPressedCallback = this.Y;
        onBackPressedCallback.getClass();
        onBackPressedCallback.b.remove(this);
        y_2 callbackCancellable = this.Z;
        if (callbackCancellable != null) {
            callbackCancellable.cancel();
        }
        // Because Z is cleared, a second cancel() skips the y_2 step.
        this.Z = null;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void g(LifecycleOwner source, androidx.lifecycle.u_2 event) {
        if (event == androidx.lifecycle.u_2.ON_START) {
            // A later ON_START replaces Z with a fresh registration, since ON_STOP cancels Z but
            // does not clear it.
            this.Z = this.c0.b(this.Y);
            return;
        }
        if (event != androidx.lifecycle.u_2.ON_STOP) {
            if (event == androidx.lifecycle.u_2.ON_DESTROY) {
                cancel();
            }
        } else {
            y_2 callbackCancellable = this.Z;
            if (callbackCancellable != null) {
                callbackCancellable.cancel();
            }
        }
    }

    public x_2(OnBackPressedDispatcher dispatcher, androidx.lifecycle.w_2 lifecycle, OnBackPressedCallback onBackPressedCallback) {
        G3.b_2.n(onBackPressedCallback, "onBackPressedCallback");
        this.c0 = dispatcher;
        this.X = lifecycle;
        this.Y = onBackPressedCallback;
        lifecycle.a(this);
    }
}
