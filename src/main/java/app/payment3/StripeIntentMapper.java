/*
 * Turns payment configuration into the model objects that the session and intent types expect.
 * withoutWechatPay rebuilds a PaymentIntent or SetupIntent with "wechat_pay" removed from its
 * payment method types. toElementsSessionParams picks a session parameter type from the kind of
 * StripeParams, and turns a deferred intent's options into a payment or setup mode. Both methods
 * are stateless and throw InternalError on any subtype they do not handle.
 */
package app.payment3;

import R5.DismissCallback;
import R5.LoadType;
import R5.PaymentIntentSessionParams;
import R5.PaymentMethodType;
import R5.SettingsCollector;
import R5.SettingsDialogHandler;

import com.stripe.android.model.DeferredIntentParams;
import com.stripe.android.model.DeferredIntentParams$Mode;
import com.stripe.android.model.DeferredIntentParams$Mode$Payment;
import com.stripe.android.model.DeferredIntentParams$Mode$Setup;
import com.stripe.android.model.ElementsSessionParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;

import app.payment.ConfirmOptions;
import app.payment.DeferredParams;
import app.payment.IntentConfiguration;
import app.payment.PaymentIntentParams;
import app.payment.PaymentOptions;
import app.payment.SetupFutureUse;
import app.payment.SetupIntentParams;
import app.payment.SetupOptions;
import app.payment.StripeParams;

import G3.ComposeUtils;

import w3.RegistryLock;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class StripeIntentMapper {
    /**
     * The input is not modified. A new intent of the same kind is built, with the filtered list in
     * the payment-method-types position and every other field copied across unchanged.
     */
    public static final StripeIntent withoutWechatPay(StripeIntent stripeIntent) {
        StripeIntent filteredIntent;
        List paymentMethodTypes = stripeIntent.getPaymentMethodTypes();
        ArrayList arrayList = new ArrayList();
        // Order is kept and every matching entry is dropped, e.g. [card, wechat_pay, link,
        // wechat_pay] becomes [card, link]; an empty list stays empty.
        for (Object obj : paymentMethodTypes) {
            RegistryLock weChatPay = PaymentMethodType.weChatPay;
            if (!ComposeUtils.areEqual(obj, "wechat_pay")) {
                arrayList.add(obj);
            }
        }
        if (stripeIntent instanceof PaymentIntent) {
            PaymentIntent paymentIntent = (PaymentIntent) stripeIntent;
            // These four fields are null-checked before the copy; the SetupIntent branch checks
            // only its two lists.
            SettingsCollector settingsCollector = paymentIntent.captureMethod;
            ComposeUtils.checkParameterNotNull(settingsCollector, "captureMethod");
            SettingsDialogHandler settingsDialogHandler = paymentIntent.confirmationMethod;
            ComposeUtils.checkParameterNotNull(settingsDialogHandler, "confirmationMethod");
            List list = paymentIntent.unactivatedPaymentMethods;
            ComposeUtils.checkParameterNotNull(list, "unactivatedPaymentMethods");
            List list2 = paymentIntent.linkFundingSources;
            ComposeUtils.checkParameterNotNull(list2, "linkFundingSources");
            filteredIntent = new PaymentIntent(paymentIntent.id, arrayList, paymentIntent.amount, paymentIntent.canceledAt, paymentIntent.cancellationReason, settingsCollector, paymentIntent.clientSecret, settingsDialogHandler, paymentIntent.countryCode, paymentIntent.created, paymentIntent.currency, paymentIntent.description, paymentIntent.isLiveMode, paymentIntent.paymentMethod, paymentIntent.paymentMethodId, paymentIntent.receiptEmail, paymentIntent.status, paymentIntent.setupFutureUsage, paymentIntent.lastPaymentError, paymentIntent.shipping, list, list2, paymentIntent.nextActionData, paymentIntent.paymentMethodOptionsJsonString);
        } else {
            // An intent that is neither PaymentIntent nor SetupIntent has no branch, so the call
            // throws.
            if (!(stripeIntent instanceof SetupIntent)) {
                throw new A0.InternalError(0);
            }
            SetupIntent setupIntent = (SetupIntent) stripeIntent;
            List list3 = setupIntent.unactivatedPaymentMethods;
            ComposeUtils.checkParameterNotNull(list3, "unactivatedPaymentMethods");
            List list4 = setupIntent.linkFundingSources;
            ComposeUtils.checkParameterNotNull(list4, "linkFundingSources");
            filteredIntent = new SetupIntent(setupIntent.id, setupIntent.cancellationReason, setupIntent.created, setupIntent.countryCode, setupIntent.clientSecret, setupIntent.description, setupIntent.isLiveMode, setupIntent.paymentMethod, setupIntent.paymentMethodId, arrayList, setupIntent.status, setupIntent.usage, setupIntent.lastSetupError, list3, list4, setupIntent.nextActionData, setupIntent.paymentMethodOptionsJsonString);
        }
        return filteredIntent;
    }

    /**
     * The default locale is read on every call and passed as a language tag such as en-US.
     */
    public static final ElementsSessionParams toElementsSessionParams(StripeParams stripeParams) {
        ElementsSessionParams params;
        ComposeUtils.checkParameterNotNull(stripeParams, "<this>");
        if (stripeParams instanceof PaymentIntentParams) {
            // Client-secret params map directly: payment intents go to PaymentIntentSessionParams
            // and setup intents go to DismissCallback.
            params = new PaymentIntentSessionParams(((PaymentIntentParams) stripeParams).clientSecret, Locale.getDefault().toLanguageTag());
        } else if (stripeParams instanceof SetupIntentParams) {
            params = new DismissCallback(((SetupIntentParams) stripeParams).clientSecret, Locale.getDefault().toLanguageTag());
        } else {
            if (!(stripeParams instanceof DeferredParams)) {
                throw new A0.InternalError(0);
            }
            IntentConfiguration intentConfiguration = ((DeferredParams) stripeParams).intentConfiguration;
            ConfirmOptions confirmOptions = intentConfiguration.options;
            // Both start as null; usage stays null for a payment whose setupFutureUse is null.
            DeferredIntentParams$Mode mode = null;
            StripeIntent.Usage usage = null;
            if (confirmOptions instanceof PaymentOptions) {
                long amount = ((PaymentOptions) confirmOptions).amount;
                SetupFutureUse setupFutureUse = confirmOptions.getSetupFutureUse();
                if (setupFutureUse != null) {
                    // Ordinal 0 maps to OnSession and 1 maps to OffSession; any further enum
                    // constant throws here instead of falling through.
                    int ordinal = setupFutureUse.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new A0.InternalError(0);
                        }
                        usage = StripeIntent.Usage.OffSession;
                    } else {
                        usage = StripeIntent.Usage.OnSession;
                    }
                }
                // Capture method is mapped by position: 0 gives Automatic, 1 gives AutomaticAsync
                // and 2 gives Manual, so reordering that enum changes the result.
                int captureOrdinal = ((PaymentOptions) confirmOptions).captureMethod.ordinal();
                SettingsCollector captureMethod;
                if (captureOrdinal != 0) {
                    if (captureOrdinal != 1) {
                        if (captureOrdinal != 2) {
                            throw new A0.InternalError(0);
                        }
                        captureMethod = SettingsCollector.Manual;
                    } else {
                        captureMethod = SettingsCollector.AutomaticAsync;
                    }
                } else {
                    captureMethod = SettingsCollector.Automatic;
                }
                mode = new DeferredIntentParams$Mode$Payment(amount, ((PaymentOptions) confirmOptions).currency, usage, captureMethod);
            } else if (confirmOptions instanceof SetupOptions) {
                String setupId = ((SetupOptions) confirmOptions).setupId;
                // Setup mode always gets a usage: ordinal 0 gives OnSession, 1 gives OffSession,
                // and anything else throws.
                int ordinal2 = ((SetupOptions) confirmOptions).setupFutureUse.ordinal();
                if (ordinal2 == 0) {
                    usage = StripeIntent.Usage.OnSession;
                } else if (ordinal2 != 1) {
                    throw new A0.InternalError(0);
                } else {
                    usage = StripeIntent.Usage.OffSession;
                }
                mode = new DeferredIntentParams$Mode$Setup(setupId, usage);
            } else {
                throw new A0.InternalError(0);
            }
            // Deferred params carry no client secret. The locale tag comes first, then the mode
            // together with the configuration's payment method types, onBehalfOf and configuration
            // id.
            params = new LoadType(Locale.getDefault().toLanguageTag(), new DeferredIntentParams(mode, intentConfiguration.paymentMethodTypes, intentConfiguration.onBehalfOf, intentConfiguration.paymentMethodConfigurationId));
        }
        return params;
    }
}
