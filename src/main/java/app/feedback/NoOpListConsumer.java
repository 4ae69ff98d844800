/*
 * A Kotlin one-argument function that accepts a list, ignores it and returns Unit.
 */
package app.feedback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpListConsumer extends Lambda implements Function1 {

    /**
     * Shared instance; the class holds no state, so one object serves all callers.
     */
    public static final NoOpListConsumer INSTANCE = new NoOpListConsumer(1);

    @Override
    public final Object invoke(Object list) {
        List it = (List) list;
        return Unit.INSTANCE;
    }

    public NoOpListConsumer(int arity) {
        super(arity);
    }
}
