/*
 * Hides a dialog-like element by writing false to a MutableState and then runs a dismiss callback.
 * The two constructors differ only in parameter order, and classId records which one was used.
 */
package app.payment;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import core.Unit;
import lambda.LambdaBase;

public final class DismissStateAction extends LambdaBase implements Function0 {
    // Tells which constructor built this action
    public final int classId;
    public final Function0 onDismiss;
    public final MutableState visibleState;

    /**
     * Tagged 0. The state comes first in the argument list.
     */
    public DismissStateAction(MutableState state, Function0 function0) {
        super(0);
        this.classId = 0;
        this.visibleState = state;
        this.onDismiss = function0;
    }

    /**
     * Tagged 1. The callback comes first, and the resulting behaviour is the same.
     */
    public DismissStateAction(Function0 function0, MutableState state) {
        super(0);
        this.classId = 1;
        this.onDismiss = function0;
        this.visibleState = state;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps. The state is set to false before onDismiss, so the
        // callback already observes the hidden value.
        switch (this.classId) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
