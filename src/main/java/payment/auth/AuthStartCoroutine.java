/*
 * Coroutine body that starts Stripe browser authentication for one intent. It combines the values
 * captured at construction with the interactor's test mode, live mode and client secret provider.
 * It asks the interactor's starter factory for a starter bound to the host, then passes it one
 * parameter object. The body never suspends and completes with Unit in a single run.
 */
package payment.auth;

import base.Unit;

import browser.AuthStarterParams;

import com.stripe.android.PaymentBrowserAuthStarter;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.AuthActivityStarter;
import com.stripe.android.view.AuthActivityStarterHost;

import coroutine.SuspendLambda;

import app.util.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import suspension.CoroutineSingletons;

public final class AuthStartCoroutine extends SuspendLambda implements Function2 {
    public final PaymentAuthInteractor interactor;
    public final AuthActivityStarterHost host;
    public final StripeIntent stripeIntent;
    /**
     * Passed through unchanged into the starter parameters.
     */
    public final int requestCode;
    public final String clientSecret;
    public final String url;
    public final String returnUrl;
    public final String stripeAccountId;
    public final boolean shouldCancelSource;
    public final boolean shouldCancelIntentOnUserNavigation;
    public final String referrer;
    public final boolean forceInAppWebView;

    public AuthStartCoroutine(PaymentAuthInteractor paymentAuthInteractor,
                              AuthActivityStarterHost authActivityStarterHost,
                              StripeIntent stripeIntent,
                              int i,
                              String str,
                              String str2,
                              String str3,
                              String str4,
                              boolean z,
                              boolean z2,
                              String str5,
                              boolean z3,
                              Continuation continuation) {
        super(2, continuation);
        this.interactor = paymentAuthInteractor;
        this.host = authActivityStarterHost;
        this.stripeIntent = stripeIntent;
        this.requestCode = i;
        this.clientSecret = str;
        this.url = str2;
        this.returnUrl = str3;
        this.stripeAccountId = str4;
        this.shouldCancelSource = z;
        this.shouldCancelIntentOnUserNavigation = z2;
        this.referrer = str5;
        this.forceInAppWebView = z3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it immediately. Its result
        // is discarded and Unit is returned.
        AuthStartCoroutine authStartCoroutine = (AuthStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        authStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.referrer;
        boolean z = this.forceInAppWebView;
        AuthStartCoroutine authStartCoroutine = new AuthStartCoroutine(this.interactor,
                this.host, this.stripeIntent, this.requestCode, this.clientSecret,
                this.url, this.returnUrl, this.stripeAccountId, this.shouldCancelSource,
                this.shouldCancelIntentOnUserNavigation, str, z, continuation);
        return authStartCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        PaymentAuthInteractor paymentAuthInteractor = this.interactor;
        // The factory's result is cast to PaymentBrowserAuthStarter, so a factory returning any
        // other type throws ClassCastException.
        AuthActivityStarter starter = (PaymentBrowserAuthStarter) paymentAuthInteractor.starterFactory.invoke(this.host);
        String id = this.stripeIntent.getId();
        // An intent without an id is sent with an empty string rather than null.
        if (id == null) {
            id = "";
        }
        // 64 marks the omitted constructor parameter as defaulted
        starter.start(new AuthStarterParams(
                id,
                this.requestCode,
                this.clientSecret,
                this.url,
                this.returnUrl,
                paymentAuthInteractor.isTestMode,
                this.stripeAccountId,
                this.shouldCancelSource,
                this.shouldCancelIntentOnUserNavigation,
                this.host.getStatusBarColor(),
                (String) paymentAuthInteractor.clientSecretProvider.invoke(),
                paymentAuthInteractor.isLiveMode,
                this.referrer,
                this.forceInAppWebView,
                64));
        // Returns without ever suspending, so callers get Unit in the same call.
        return Unit.INSTANCE;
    }
}
