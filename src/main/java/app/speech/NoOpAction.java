package app.speech;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

import core.Unit;

/**
 * Action that does nothing and returns Unit. Reuse INSTANCE instead of creating new ones.
 */
public final class NoOpAction extends LambdaBase implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int i) {
        super(i);
    }
}
