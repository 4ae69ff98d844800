/*
 * Abstract factory that turns card details, or Link card details together with card params, into
 * Stripe confirm parameters; subclasses choose how.
 */
package app.util;

import com.stripe.android.model.ConfirmStripeIntentParams;

import payments.CardDetails;
import payments.CardParams;
import payments.LinkCardDetails;

public abstract class ConfirmParamsFactory {
    public abstract ConfirmStripeIntentParams toConfirmParams(CardDetails cardParams);

    public abstract ConfirmStripeIntentParams toConfirmParamsFor(LinkCardDetails linkCardDetails, CardParams cardParams);
}
