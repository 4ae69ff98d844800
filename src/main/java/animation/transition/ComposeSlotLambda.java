/*
 * Stores six captured values plus a changed-bits word and replays a composable call with them each
 * time it is invoked with a Composer. invoke unboxes its two arguments and hands them to
 * renderContent. Kind 0 passes the six values to an animation composable, and any other kind
 * treats capturedA as a ComposableBlock and calls it with the other five.
 */
package animation.transition;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.support3.ComposeStateHolder;
import base.LambdaBase;
import common.UnitResult;
import composable.ComposableBlock;
import runtime.ComposerChangedFlags;

public final class ComposeSlotLambda extends LambdaBase implements Function2 {
    public final int kind;
    public final Object capturedA; public final Object capturedB; public final Object capturedC; public final Object capturedD; public final Object capturedE; public final Object capturedF;
    /**
     * Changed bits fixed at construction. renderContent builds its flags from this value, not from
     * the changed argument passed to invoke.
     */
    public final int cs;

    public ComposeSlotLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int cs, int kind) {
        super(2);
        this.kind = kind;
        this.capturedA = first; this.capturedB = second; this.capturedC = third; this.capturedD = fourth; this.capturedE = fifth; this.capturedF = sixth;
        this.cs = cs;
    }

    public final void renderContent(Composer composer, int changed) {
        int kind = this.kind;
        int cs = this.cs;
        Object spec = this.capturedA;
        switch (kind) {
            case 0:
                // Here the 1 bit is OR-ed in before update is called, so cs = 6 gives update(7).
                androidx.compose.animation.a_2.e((ComposeStateHolder) spec, (Function1) capturedB, (Modifier) capturedC, (EnterAnimation) capturedD,
                        (ExitAnimation) capturedE, (Function3) capturedF, composer, ComposerChangedFlags.update(cs | 1));
                return;
            default: {
                ComposableBlock block = (ComposableBlock) spec;
                // Here update runs first and the 1 bit is added afterwards, so cs = 6 gives
                // update(6) | 1.
                int flags = ComposerChangedFlags.update(cs) | 1;
                block.invokeWith(capturedB, capturedC, capturedD, capturedE, capturedF, composer, flags);
                return;
            }
        }
    }

    /**
     * Both branches do the same work. The kind is checked again inside renderContent.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        UnitResult unit = UnitResult.INSTANCE;
        int offset = this.kind;
        switch (offset) {
            case 0: {
                Composer composer = (Composer) o1; int changed = ((Number) o2).intValue();
                renderContent(composer, changed);
                return unit;
            }
            default: {
                Composer composer = (Composer) o1; int changed = ((Number) o2).intValue();
                renderContent(composer, changed);
                return unit;
            }
        }
    }
}
