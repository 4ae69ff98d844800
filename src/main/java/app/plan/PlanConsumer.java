/*
 * Plan callback that does nothing with its value: invoke null-checks the argument under the name
 * "it" and returns Unit. instance is one reusable copy with arity 1.
 */
package app.plan;

import app.checks.ComposeUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.evrevia.ai.felotranslator.model.entities.Plan;

import kotlin.jvm.functions.Function1;

public final class PlanConsumer extends Lambda implements Function1 {
    public static final PlanConsumer instance = new PlanConsumer(1);

    public PlanConsumer(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ComposeUtils.checkParameterNotNull((Plan) obj, "it");
        return Unit.INSTANCE;
    }
}
