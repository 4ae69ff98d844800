/*
 * A no-argument function that returns owner.settings.isEnabled() as a boxed Boolean, read fresh on
 * each call rather than cached.
 */
package app.payment.ui;

import app.runtime.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class BooleanProvider extends LambdaBase implements Function0 {
    public final int id;
    public final ToggleController owner;

    public BooleanProvider(ToggleController owner, int i) {
        super(0);
        this.id = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ToggleController owner = this.owner;
        int i = this.id;
        // All four branches of the nested switch make the same call, so any id, 0 or otherwise,
        // gives the same result.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        return Boolean.valueOf(owner.settings.isEnabled());
                    default:
                        return Boolean.valueOf(owner.settings.isEnabled());
                }
            default:
                switch (i) {
                    case 0:
                        return Boolean.valueOf(owner.settings.isEnabled());
                    default:
                        return Boolean.valueOf(owner.settings.isEnabled());
                }
        }
    }
}
