/*
 * Shared zero-argument suppliers. Kind 0 returns a new random UUID string on each call, and every
 * other kind returns null.
 */
package app.glue;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import lambda.LambdaBase;

public final class UuidSupplier extends LambdaBase implements Function0 {
    public static final UuidSupplier uuidFactory = new UuidSupplier(0);
    public static final UuidSupplier nullSupplier = new UuidSupplier(1);
    public static final UuidSupplier emptySupplier = new UuidSupplier(2);
    public final int kind;

    public UuidSupplier(int i) {
        super(0);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The string is in the standard 36-character hyphenated form.
                return UUID.randomUUID().toString();
            default:
                // Kind 1 and kind 2 (emptySupplier) both land here, so emptySupplier also returns
                // null.
                return null;
        }
    }
}
