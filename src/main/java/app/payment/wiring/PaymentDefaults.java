/*
 * Two shared IndexedAction constants, created with 10 and 11 when the class first loads.
 */
package app.payment.wiring;

import actions.IndexedAction;

public abstract class PaymentDefaults {
    public static final IndexedAction firstCode;
    public static final IndexedAction secondCode;

    static {
        firstCode = new IndexedAction(10);
        secondCode = new IndexedAction(11);
    }
}
