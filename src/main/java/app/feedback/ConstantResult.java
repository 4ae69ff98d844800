/*
 * The static block builds two shared instances once, so callers reuse FALSE_PROVIDER and
 * UNIT_PROVIDER rather than constructing new ones.
 */
package app.feedback;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function with a fixed result. Kind 0 (FALSE_PROVIDER) returns Boolean.FALSE, and
 * any other kind returns Unit.INSTANCE.
 */
public final class ConstantResult extends Lambda implements Function0 {
    public static final ConstantResult FALSE_PROVIDER;
    public static final ConstantResult UNIT_PROVIDER;
    public final int kind;

    static {
        ConstantResult constantResult = new ConstantResult(0);
        FALSE_PROVIDER = constantResult;
        ConstantResult constantResult2 = new ConstantResult(1);
        UNIT_PROVIDER = constantResult2;
    }

    public ConstantResult(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The switch only distinguishes 0; kind 1 and any other value fall to the default and
        // return Unit.
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
