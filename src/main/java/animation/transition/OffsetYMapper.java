/*
 * Wraps an int function so that it rewrites only the low half of an AnimationTarget's packed
 * 64-bit value and returns a new target with the high half unchanged.
 */
package animation.transition;

import kotlin.jvm.functions.Function1;

import support.LambdaBase;

import helpers.ComposeSupport;

import app.support2.AnimationTarget;

public final class OffsetYMapper extends LambdaBase implements Function1 {
    public final Function1 function;

    public OffsetYMapper(Function1 function1) {
        super(1);
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long j = ((AnimationTarget) obj).packedValue;
        // Maps the low 32 bits through the function and keeps the high 32 bits.
        Integer low = (int) (j & 4294967295L);
        long packed = ComposeSupport.packInts((int) (j >> 32), ((Number) this.function.invoke(low)).intValue());
        return new AnimationTarget(packed);
    }
}
