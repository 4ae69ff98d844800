/*
 * A composable function of (Composer, flags) that emits nothing and returns Unit.
 */
package app.payment.ui;

import app.runtime.LambdaBase;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposable extends LambdaBase implements Function2 {
    public static final EmptyComposable INSTANCE = new EmptyComposable(2);

    public EmptyComposable(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object argument0, Object argument1) {
        Composer composer = (Composer) argument0;
        // composer.w() runs only when flags & 11 equals 2 and composer.s() is true. Flags 2 and 6
        // both mask to 2, while 3 masks to 3.
        if ((((Number) argument1).intValue() & 11) == 2 && composer.s()) {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
