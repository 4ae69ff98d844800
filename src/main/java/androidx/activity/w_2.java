/*
 * Builds a platform back callback through a shared instance by packing four functions into a v_2.
 * The first two functions take a BackEventCompat and the last two take nothing.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import androidx.annotation.DoNotInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class w_2 {
    public static final w_2 a = new w_2();

    @NotNull
    @DoNotInline
    public final OnBackInvokedCallback a(@NotNull Function1<? super BackEventCompat, y7.x_2> onBackStarted,
            @NotNull Function1<? super BackEventCompat, y7.x_2> onBackProgressed,
            @NotNull Function0<y7.x_2> onBackInvoked, @NotNull Function0<y7.x_2> onBackCancelled) {
        // Each function is passed to G3.b_2.n with its parameter name before the v_2 is built.
        G3.b_2.n(onBackStarted, "onBackStarted");
        G3.b_2.n(onBackProgressed, "onBackProgressed");
        G3.b_2.n(onBackInvoked, "onBackInvoked");
        G3.b_2.n(onBackCancelled, "onBackCancelled");
        return new v_2(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
