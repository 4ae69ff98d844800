/*
 * Wraps an int function so that it rewrites only the high half of an AnimationTarget's packed
 * 64-bit value and returns a new target with the low half unchanged.
 */
package animation.transition;

import kotlin.jvm.functions.Function1;

import support.LambdaBase;

import helpers.ComposeSupport;

import app.support2.AnimationTarget;

public final class OffsetXMapper extends LambdaBase implements Function1 {
    public final Function1 function;

    public OffsetXMapper(Function1 function1) {
        super(1);
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long j = ((AnimationTarget) obj).packedValue;
        // Maps the high 32 bits through the function and keeps the low 32 bits.
        Integer high = (int) (j >> 32);
        long packed = ComposeSupport.packInts(((Number) this.function.invoke(high)).intValue(), (int) (j & 4294967295L));
        return new AnimationTarget(packed);
    }
}
