/*
 * Calls ChannelUtils.button again with a captured size, enabled flag, click handler and modifier,
 * so a composable can be restarted with the same arguments. The stored changed mask gets bit 1 set
 * through P.q_2.h, and the default mask is passed through unchanged.
 */
package app.paymentsheet2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util.ChannelUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetComposableLambda extends M7.h_2 implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final float $size;

    public SheetComposableLambda(float f, boolean z, Function0 function0, Modifier modifier, int i, int i2) {
        super(2);
        this.$size = f;
        this.$enabled = z;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ChannelUtils.button(this.$size, this.$enabled, this.$onClick, this.$modifier, composer, P.q_2.h(this.$$changed | 1), this.$$default);
        return y7.x_2.a;
    }
}
