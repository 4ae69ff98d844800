/*
 * Wraps a ComposeStateHolder in a Function1 whose selector chooses between a change test and
 * building a StateSlot for an effect. Selector 0 returns true when its argument differs from the
 * holder's state value. Other selectors ignore their EffectScope argument and return a StateSlot
 * bound to the holder.
 */
package animation.transition;

import app.checks.ComposeUtils;

import app.support3.ComposeStateHolder;
import app.support3.StateSlot;

import kotlin.jvm.functions.Function1;

import runtime.EffectScope;

import support.LambdaBase;

public final class TransitionStateLambda extends LambdaBase implements Function1 {
    public final int selector;
    public final ComposeStateHolder state;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // The argument is compared with holder.state's value, not with getCurrentState, so
                // the test is against the value held in that state.
                return Boolean.valueOf(!ComposeUtils.nullSafeEquals(obj, this.state.state.getValue()));
            case 1: {
                EffectScope scope = (EffectScope) obj;
                // Both effect bodies share this code; the selector picks the slot.
                if (this.selector != 1) {
                    return new StateSlot(this.state, 1);
                }
                return new StateSlot(this.state, 0);
            }
            default: {
                EffectScope scope = (EffectScope) obj;
                if (this.selector != 1) {
                    return new StateSlot(this.state, 1);
                }
                return new StateSlot(this.state, 0);
            }
        }
    }

    public TransitionStateLambda(ComposeStateHolder composeStateHolder, int i) {
        super(1);
        this.selector = i;
        this.state = composeStateHolder;
    }
}
