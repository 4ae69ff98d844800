/*
 * Wraps a lazy layout measure scope with fixed constraints and two padding amounts, and produces a
 * measure result from a content width, a content height and a placement callback. Both kinds add
 * beforeContentPadding to the width and afterContentPadding to the height, then clamp each value
 * to the constraints before calling c0.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.layout.MeasureResult;

import dimens.DimensResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import lambdas.LambdaBase;

public final class LazyMeasureLambda extends LambdaBase implements Function3 {
    public final int kind;
    public final LazyLayoutMeasureScope scope;
    public final long constraints;
    public final int beforeContentPadding;
    public final int afterContentPadding;

    public LazyMeasureLambda(LazyLayoutMeasureScope lazyLayoutMeasureScope, long j, int i, int i2, int i3) {
        super(3);
        this.kind = i3;
        this.scope = lazyLayoutMeasureScope;
        this.constraints = j;
        this.beforeContentPadding = i;
        this.afterContentPadding = i2;
    }

    /**
     * For example, a width of 100 with beforeContentPadding 8 becomes 108, and constrainWidth then
     * brings it within the bounds packed into constraints.
     */
    public final MeasureResult measure(int iIntValue, int iIntValue2, Function1 function1) {
        kotlin.collections.v_2 emptyLines = kotlin.collections.v_2.X;
        switch (this.kind) {
            case 0:
                return this.scope.c0(DimensResources.constrainWidth(iIntValue + this.beforeContentPadding, this.constraints), DimensResources.constrainHeight(iIntValue2 + this.afterContentPadding, this.constraints), emptyLines, function1);
            default:
                return this.scope.c0(DimensResources.constrainWidth(iIntValue + this.beforeContentPadding, this.constraints), DimensResources.constrainHeight(iIntValue2 + this.afterContentPadding, this.constraints), emptyLines, function1);
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return measure(((Number) obj).intValue(), ((Number) obj2).intValue(), (Function1) obj3);
            default:
                return measure(((Number) obj).intValue(), ((Number) obj2).intValue(), (Function1) obj3);
        }
    }
}
