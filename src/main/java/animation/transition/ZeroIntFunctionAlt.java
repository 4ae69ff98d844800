/*
 * Provides the same zero-returning function as ZeroIntFunction, but built on LambdaBase, with one
 * shared INSTANCE of arity 1.
 */
package animation.transition;

import kotlin.jvm.functions.Function1;

import support.LambdaBase;

public final class ZeroIntFunctionAlt extends LambdaBase implements Function1 {
    public static final ZeroIntFunctionAlt INSTANCE = new ZeroIntFunctionAlt(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return 0;
    }

    public ZeroIntFunctionAlt(int i) {
        super(i);
    }
}
