package app.callbacks;

import kotlin.jvm.functions.Function1;

import base.UnitValue;
import lambda.LambdaBase;
import text.TextLayoutResult;

public final class NoOpConsumer extends LambdaBase implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer(1);

    /**
     * The argument is ignored, but the cast still throws ClassCastException for anything that is
     * not a TextLayoutResult.
     */
    @Override
    public final Object invoke(Object obj) {
        TextLayoutResult it = (TextLayoutResult) obj;
        return UnitValue.INSTANCE;
    }

    public NoOpConsumer(int arity) {
        super(arity);
    }
}
