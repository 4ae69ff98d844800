/*
 * A one-argument callback that forwards pointer input to the drag observer and returns the unit
 * value. Id 0 passes an offset's packed value to observer.b. Any other id passes g_2.G of a
 * pointer event, with false, to observer.f and then consumes the event.
 */
package app.callbacks;

import androidx.camera.core.impl.utils.executor.g_2;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function1;

import base.UnitValue;
import geometry.Offset;
import lambda.LambdaBase;
import pointer.PointerEventData;

public final class TextDragObserverAdapter extends LambdaBase implements Function1 {
    public final int switchId;
    public final TextDragObserver observer;

    public TextDragObserverAdapter(TextDragObserver observer, int switchId) {
        super(1);
        this.switchId = switchId;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object event) {
        UnitValue result = UnitValue.INSTANCE;
        switch (switchId) {
            case 0:
                observer.b(((Offset) event).packedValue);
                return result;
            default:
                PointerEventData pointerEventData = (PointerEventData) event;
                TextDragObserver observer = this.observer;
                observer.f(g_2.G(pointerEventData, false));
                // Consumed only after the observer has received the data taken from the event.
                pointerEventData.consume();
                return result;
        }
    }
}
