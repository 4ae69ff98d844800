/*
 * A shared one-argument callback that takes a text layout result, ignores it and returns Unit. The
 * single INSTANCE can be passed wherever a layout callback is required but nothing should happen.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer(1);

    @Override
    public final Object invoke(Object value) {
        // The cast still throws for an argument that is not a layout result, even though the value
        // is never used.
        TextLayoutResult it = (TextLayoutResult) value;
        return Unit.INSTANCE;
    }

    public NoOpConsumer(int arity) {
        super(arity);
    }
}
