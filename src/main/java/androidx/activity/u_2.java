/*
 * Wraps the platform OnBackInvokedDispatcher calls behind a shared instance. a() turns a
 * no-argument function into a callback, a t_2 of kind 0, and b() and c() register and unregister
 * callbacks. Parameters typed Object are cast inside each method, so callers must pass an
 * OnBackInvokedDispatcher and an OnBackInvokedCallback.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.DoNotInline;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class u_2 {
    public static final u_2 a = new u_2();

    @NotNull
    @DoNotInline
    public final OnBackInvokedCallback a(@NotNull Function0<y7.x_2> onBackInvoked) {
        G3.b_2.n(onBackInvoked, "onBackInvoked");
        return new t_2(0, onBackInvoked);
    }

    @DoNotInline
    public final void b(@NotNull Object dispatcher, int priority, @NotNull Object callback) {
        G3.b_2.n(dispatcher, "dispatcher");
        G3.b_2.n(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    @DoNotInline
    public final void c(@NotNull Object dispatcher, @NotNull Object callback) {
        G3.b_2.n(dispatcher, "dispatcher");
        G3.b_2.n(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
