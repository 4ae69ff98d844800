/*
 * Shared callback over CheckoutResult that does nothing with its value: invoke only null-checks
 * the argument under the name "it" and returns Unit. instance is one reusable copy with arity 1.
 */
package app.checkout.ui;

import app.checkout.model.CheckoutResult;

import app.checks.ComposeUtils;

import app.core.Unit;

import app.runtime.LambdaBase;

import kotlin.jvm.functions.Function1;

public final class ResultConsumer extends LambdaBase implements Function1 {
    public static final ResultConsumer instance = new ResultConsumer(1);

    public ResultConsumer(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ComposeUtils.checkParameterNotNull((CheckoutResult) obj, "it");
        return Unit.INSTANCE;
    }
}
