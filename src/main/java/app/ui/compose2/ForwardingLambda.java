/*
 * Defers drawing of one of three bar composables, chosen by kind, and replays the stored arguments
 * when invoked with a composer. Kind 0 goes to Indicator, 1 to ProgressBar and any other value to
 * IndicatorBar, all with the same argument list.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composition.ChangedFlags;
import design.ProgressBar;
import functions.LambdaBase;
import styling.IndicatorBar;
import units.Unit;

import kotlin.jvm.functions.Function2;

public final class ForwardingLambda extends LambdaBase implements Function2 {
    public final int kind;
    public final Modifier arg1;
    public final long arg2;
    public final float arg3;
    public final long arg4;
    public final int arg5;
    public final int arg6;
    public final int arg7;

    /**
     * The changed parameter is stored as arg6 and defaults as arg7, and both are passed on at
     * render time.
     */
    public ForwardingLambda(Modifier modifier, long containerColor, float borderWidth, long borderColor, int arg5, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.arg1 = modifier;
        this.arg2 = containerColor;
        this.arg3 = borderWidth;
        this.arg4 = borderColor;
        this.arg5 = arg5;
        this.arg6 = changed;
        this.arg7 = defaults;
    }

    public final void render(Composer composer, int changed) {
        // Flags are recomputed from the stored arg6 with bit 1 set, through ChangedFlags.update,
        // rather than from the changed value given to render.
        int flags = ChangedFlags.update(arg6 | 1);
        switch (this.kind) {
            case 0:
                Indicator.draw(arg1, arg2, arg3, arg4, arg5, composer, flags, arg7);
                return;
            case 1:
                ProgressBar.draw(arg1, arg2, arg3, arg4, arg5, composer, flags, arg7);
                return;
            default:
                IndicatorBar.draw(arg1, arg2, arg3, arg4, arg5, composer, flags, arg7);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
