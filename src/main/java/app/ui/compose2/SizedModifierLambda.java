/*
 * Wraps a call to IndicatorComposables.Indicator in a two-argument function. The constructor
 * captures the indicator's float, Modifier, long and int arguments together with the changed and
 * default flag words. invoke replays these values with the Composer it is given.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import M7.h_2;
import P.q_2;
import y7.x_2;

import kotlin.jvm.functions.Function2;

public final class SizedModifierLambda extends h_2 implements Function2 {
    public final float progress;
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long backgroundColor;
    public final int strokeCap;
    public final int changed;
    public final int defaultFlags;

    public SizedModifierLambda(float f, Modifier modifier, long j, float f2, long j2, int i, int i2, int i3) {
        super(2);
        this.progress = f;
        this.modifier = modifier;
        this.color = j;
        this.strokeWidth = f2;
        this.backgroundColor = j2;
        this.strokeCap = i;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is converted with intValue, but the result is discarded. changed
        // gets bit 0 set before q_2.h, so 2 goes in as 3.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        IndicatorComposables.Indicator(this.progress, this.modifier, this.color, this.strokeWidth, this.backgroundColor, this.strokeCap, composer, q_2.h(this.changed | 1), this.defaultFlags);
        return x_2.a;
    }
}
