/*
 * Adapts a Callback into a one-argument Kotlin function that runs the callback and returns Unit;
 * CallbackOnCompletion uses it as a job completion handler.
 */
package app.ui.components;

import callback.Callback;

import core.UnitValue;

import kotlin.jvm.functions.Function1;

import lambda.LambdaBase;

public final class FailureCallback extends LambdaBase implements Function1 {
    /**
     * kind is stored by the constructor, and CallbackOnCompletion passes 0, but every branch of
     * invoke runs the callback the same way whatever its value.
     */
    public final int kind;
    public final Callback callback;

    public FailureCallback(Callback callback, int i) {
        super(1);
        this.kind = i;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        Callback callback = this.callback;
        int i = this.kind;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        callback.run();
                        break;
                    default:
                        callback.run();
                        break;
                }
                return unit;
            default:
                switch (i) {
                    case 0:
                        callback.run();
                        break;
                    default:
                        callback.run();
                        break;
                }
                return unit;
        }
    }
}
