/*
 * A one-argument function that returns its argument unchanged, with INSTANCE as a shared arity-1
 * instance.
 */
package animation.transition;

import kotlin.jvm.functions.Function1;

import base.LambdaBase;

public final class IdentityLambda extends LambdaBase implements Function1 {
    public static final IdentityLambda INSTANCE = new IdentityLambda(1);

    public IdentityLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object arg1) {
        return arg1;
    }
}
