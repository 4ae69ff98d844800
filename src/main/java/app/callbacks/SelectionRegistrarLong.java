/*
 * A zero-argument callback that returns the result of registrar.b(). Every path through the nested
 * switches on switchId ends in that same call, so the id does not change the outcome.
 */
package app.callbacks;

import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

import lambda.LambdaBase;

public final class SelectionRegistrarLong extends LambdaBase implements Function0 {
    public final int switchId;
    /**
     * Each invoke calls b() on this registrar again rather than keeping an earlier result.
     */
    public final SelectionRegistrar registrar;

    public SelectionRegistrarLong(SelectionRegistrar registrar, int i8) {
        super(0);
        this.switchId = i8;
        this.registrar = registrar;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0:
                switch (switchId) {
                    case 0:
                        return registrar.b();
                    default:
                        return registrar.b();
                }
            default:
                switch (switchId) {
                    case 0:
                        return registrar.b();
                    default:
                        return registrar.b();
                }
        }
    }
}
