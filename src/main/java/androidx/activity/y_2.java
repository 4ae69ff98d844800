/*
 * Undoes one callback's registration with a dispatcher when cancelled. It removes the callback
 * from the dispatcher's list b and clears the dispatcher's c field when G3.b_2.g matches that
 * field against the callback. It then removes this handle from the callback's own b collection,
 * runs the callback's c function and clears it.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class y_2 implements Cancellable {
    public final OnBackPressedCallback X;
    public final OnBackPressedDispatcher Y;

    @Override // androidx.activity.Cancellable
    public final void cancel() {
        OnBackPressedDispatcher onBackPressedDispatcher = this.Y;
        kotlin.collections.n_2 callbacks = onBackPressedDispatcher.b;
        OnBackPressedCallback onBackPressedCallback = this.X;
        callbacks.remove(onBackPressedCallback);
        if (G3.b_2.g(onBackPressedDispatcher.c, onBackPressedCallback)) {
            onBackPressedDispatcher.c = null;
        }
        onBackPressedCallback.getClass();
        onBackPressedCallback.b.remove(this);
        Function0 function0 = onBackPressedCallback.c;
        if (function0 != null) {
            function0.invoke();
        }
        // Clearing c means the function runs at most once for each time it is set.
        onBackPressedCallback.c = null;
    }

    public y_2(OnBackPressedDispatcher dispatcher, OnBackPressedCallback onBackPressedCallback) {
        G3.b_2.n(onBackPressedCallback, "onBackPressedCallback");
        this.Y = dispatcher;
        this.X = onBackPressedCallback;
    }
}
