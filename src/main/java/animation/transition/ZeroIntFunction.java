/*
 * Provides a singleton Function1 that unboxes its Number argument and then always returns 0,
 * whatever the input.
 */
package animation.transition;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ZeroIntFunction extends Lambda implements Function1 {
    public static final ZeroIntFunction INSTANCE = new ZeroIntFunction(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return 0;
    }

    public ZeroIntFunction(int i) {
        super(i);
    }
}
