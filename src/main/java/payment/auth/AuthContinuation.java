/*
 * Suspension frame for PaymentAuthInteractor.authenticate. Its fields keep the host, intent,
 * secret, config and nonce across suspensions. When resumed, it records the result, marks itself
 * as resuming, and calls authenticate again with itself as the continuation.
 */
package payment.auth;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.AuthActivityStarterHost;

import config.PaymentConfig;

import coroutine.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AuthContinuation extends ContinuationImpl {
    public PaymentAuthInteractor owner;
    public Object result;
    public int continuationState;
    /**
     * The interactor re-entered on every resumption, fixed at construction. The owner field is a
     * separate mutable slot.
     */
    public final PaymentAuthInteractor target;
    public AuthActivityStarterHost host;
    public StripeIntent intent;
    public String clientSecret;
    public PaymentConfig config;
    public String nonce;

    public AuthContinuation(PaymentAuthInteractor paymentAuthInteractor, Continuation continuation) {
        super(continuation);
        this.target = paymentAuthInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry so the resumed call can read it from this frame.
        this.result = obj;
        // the sign bit flags the call as a resumption
        this.continuationState |= Integer.MIN_VALUE;
        // Passes null for the other three arguments. The values from the first call are held in
        // this frame's fields. authenticate's return value, which may be a suspension marker, is
        // returned unchanged.
        return this.target.authenticate(null, null, null, this);
    }
}
