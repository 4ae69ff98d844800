/*
 * Holds a Stripe PaymentSheetLauncher, accepting only the default implementation at construction.
 */
package app.payment;

import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetLauncher;

public final class PaymentLauncherHolder {
    public final PaymentSheetLauncher launcher;

    public PaymentLauncherHolder(DefaultPaymentSheetLauncher launcher) {
        this.launcher = launcher;
    }
}
