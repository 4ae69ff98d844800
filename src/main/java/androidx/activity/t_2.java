/*
 * Adapts four kinds of handler to the platform OnBackInvokedCallback. The kind fixed at
 * construction decides how the stored target b is cast and called when the system delivers a back
 * event, so a and b must be paired to match or the cast throws ClassCastException.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import androidx.appcompat.app.I_2;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class t_2 implements OnBackInvokedCallback {
    public final int a;
    public final Object b;

    public t_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        switch (this.a) {
            case 0: {
                Function0 callback = (Function0) this.b;
                G3.b_2.n(callback, "$onBackInvoked");
                callback.invoke();
                return;
            }
            case 1: {
                ((I_2) this.b).F();
                return;
            }
            case 2:
                ((Runnable) this.b).run();
                return;
            // Every kind other than 0, 1 and 2 treats b as a MaterialBackHandler.
            default:
                ((MaterialBackHandler) this.b).c();
                return;
        }
    }
}
