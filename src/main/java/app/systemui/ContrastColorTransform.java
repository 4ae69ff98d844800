/*
 * Holds a one-argument function object that takes a color wrapped in TextFieldState, combines it
 * with SystemBarColors.scrimColor using a_2.m, and returns the result in a new wrapper. Its single
 * shared instance is referenced as SystemBarColors.contrastTransform.
 */
package app.systemui;

import androidx.compose.ui.graphics.a_2;

import app.lambdas.TextFieldState;
import app.runtime.LambdaBase;

import kotlin.jvm.functions.Function1;

public final class ContrastColorTransform extends LambdaBase implements Function1 {
    public static final ContrastColorTransform INSTANCE = new ContrastColorTransform(1);

    @Override
    public final Object invoke(Object color) {
        // The argument must be a TextFieldState; any other type fails with a ClassCastException.
        long value = ((TextFieldState) color).value;
        long composited = a_2.m(SystemBarColors.scrimColor, value);
        return new TextFieldState(composited);
    }

    public ContrastColorTransform(int arity) {
        super(arity);
    }
}
