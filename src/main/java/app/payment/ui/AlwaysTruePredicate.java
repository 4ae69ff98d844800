/*
 * A one-argument function that accepts any SheetStateValue and answers true.
 */
package app.payment.ui;

import app.checks.ComposeUtils;
import app.runtime.LambdaBase;
import app.ui.compose2.SheetStateValue;

import kotlin.jvm.functions.Function1;

public final class AlwaysTruePredicate extends LambdaBase implements Function1 {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate(1);

    public AlwaysTruePredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object argument) {
        // A non-SheetStateValue argument fails the cast with ClassCastException before the
        // not-null check on "it" runs; no input ever yields false.
        ComposeUtils.checkParameterNotNull((SheetStateValue) argument, "it");
        return Boolean.valueOf(true);
    }
}
