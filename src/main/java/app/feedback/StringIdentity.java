/*
 * Identity function over strings: invoke casts its argument to String and returns it unchanged.
 * The static block builds two shared instances once, DEFAULT with kind 0 and ALTERNATE with kind
 * 1.
 */
package app.feedback;

import app.checks.ComposeUtils;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class StringIdentity extends Lambda implements Function1 {
    public static final StringIdentity ALTERNATE;
    public static final StringIdentity DEFAULT;
    public final int kind;

    static {
        StringIdentity stringIdentity = new StringIdentity(0);
        DEFAULT = stringIdentity;
        StringIdentity stringIdentity2 = new StringIdentity(1);
        ALTERNATE = stringIdentity2;
    }

    public StringIdentity(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int current = this.kind;
        // The cast throws ClassCastException for an argument that is not a String; null passes the
        // cast and reaches the check.
        String str = (String) obj;
        // Every kind and every inner branch runs the same check and returns the same string, so
        // DEFAULT and ALTERNATE behave alike.
        switch (current) {
            case 0:
                switch (current) {
                    case 0:
                        ComposeUtils.checkParameterNotNull(str, "it");
                        break;
                    default:
                        ComposeUtils.checkParameterNotNull(str, "it");
                        break;
                }
                return str;
            default:
                switch (current) {
                    case 0:
                        ComposeUtils.checkParameterNotNull(str, "it");
                        break;
                    default:
                        ComposeUtils.checkParameterNotNull(str, "it");
                        break;
                }
                return str;
        }
    }
}
