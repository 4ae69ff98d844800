/*
 * A zero-argument callback that drives the drag observer. Id 0 calls observer.c() and any other id
 * calls observer.a(), and both return the unit value. Each inner switch repeats the outer test, so
 * the inner branch taken always agrees with the outer one.
 */
package app.callbacks;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

import base.UnitValue;
import lambda.LambdaBase;

public final class TextDragObserverAction extends LambdaBase implements Function0 {
    public final int switchId;
    /**
     * Every invoke calls this shared observer directly; the action keeps no state of its own.
     */
    public final TextDragObserver observer;

    public TextDragObserverAction(TextDragObserver observer, int switchId) {
        super(0);
        this.switchId = switchId;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        UnitValue result = UnitValue.INSTANCE;
        switch (switchId) {
            case 0:
                switch (switchId) {
                    case 0:
                        observer.c();
                        break;
                    default:
                        observer.a();
                        break;
                }
                break;
            default:
                switch (switchId) {
                    case 0:
                        observer.c();
                        break;
                    default:
                        observer.a();
                        break;
                }
                break;
        }
        return result;
    }
}
