/*
 * A zero-argument action that applies one stored boolean to a target, with the kind fixed at
 * construction. Kind 0 sets enabled on a CancellableRegistry. Kind 1 clears focus when the flag is
 * true and requests it when false. Any other kind sets a MutableState to true, but only when the
 * flag is false. invoke runs perform for every kind and returns Unit.
 */
package app.glue;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.w_2;

import base.Unit;

import kotlin.jvm.functions.Function0;

import lambda.LambdaBase;

public final class FlagAction extends LambdaBase implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public FlagAction(int i, Object obj, boolean z) {
        super(0);
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    public final void perform() {
        switch (this.kind) {
            case 0:
                ((CancellableRegistry) this.target).setEnabled(this.flag);
                return;
            case 1:
                // The target is cast to w_2 and then used only through the View methods.
                View view = (w_2) this.target;
                if (this.flag) {
                    view.clearFocus();
                } else {
                    view.requestFocus();
                }
                return;
            default:
                // A true flag makes this branch a no-op. The state is only ever set to true here,
                // never back to false.
                if (this.flag) {
                    return;
                }
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return;
        }
    }

    /**
     * A shortcut constructor that always produces kind 0.
     */
    public FlagAction(CancellableRegistry cancellableRegistry, boolean z) {
        super(0);
        this.kind = 0;
        this.target = cancellableRegistry;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All three branches do the same thing.
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
