/*
 * A shared no-argument function object whose invoke does nothing and always returns Unit.INSTANCE;
 * INSTANCE is built with arity 0.
 */
package app.ui.product;

import functions.LambdaBase;

import kotlin.jvm.functions.Function0;

import core.Unit;

public final class EmptyAction extends LambdaBase implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction(int arity) {
        super(arity);
    }
}
