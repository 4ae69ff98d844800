/*
 * Preset Function0 instances that supply default values. Variant 0 yields null, 1 yields the
 * shared ViewModelFactories.EMPTY, and any other value builds a fresh ViewModelFactory on each
 * invoke.
 */
package payment.ui;

import kotlin.jvm.functions.Function0;

import app.functions.LambdaBase;

public final class DefaultValueFactory extends LambdaBase implements Function0 {
    public static final DefaultValueFactory NEW_INSTANCE_FACTORY = new DefaultValueFactory(2);
    public static final DefaultValueFactory NULL_FACTORY = new DefaultValueFactory(0);
    public static final DefaultValueFactory UNIT_FACTORY = new DefaultValueFactory(1);
    public final int variant;

    public DefaultValueFactory(int i) {
        super(0);
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return null;
            case 1:
                return ViewModelFactories.EMPTY;
            default:
                // A new object is made per call, so two invokes of NEW_INSTANCE_FACTORY never
                // share a factory.
                return new ViewModelFactory();
        }
    }
}
