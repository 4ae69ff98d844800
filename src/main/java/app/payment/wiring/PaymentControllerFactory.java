/*
 * Builds a PaymentController each time get() is called. It first pulls a value from every one of
 * the ten providers: a context, three boolean flags, worker and UI coroutine contexts, a 3DS1
 * return-URL map, an analytics request factory, a publishable-key function and a product-usage
 * set. Only after all of them are fetched are the reference values null-checked and handed to
 * PaymentControllers.create, in an order that differs from the field order. The module is only
 * null-checked and otherwise takes no part.
 */
package app.payment.wiring;

import analytics.AnalyticsRequestFactory;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import paymentlaunch.PaymentController;
import paymentlaunch.PaymentControllers;

import providers.InstanceProvider;

import di.RegistryLock;

import static app.checks.ComposeUtils.checkParameterNotNull;
import static app.checks.ComposeUtils.checkProvidesNonNull;

public final class PaymentControllerFactory implements Factory {
    public final RegistryLock module;
    public final Provider contextProvider;
    /**
     * Unboxed straight to boolean, so a null from this provider, or from either other flag
     * provider, throws NullPointerException before any named check runs.
     */
    public final Provider flagProvider;
    public final Provider workContextProvider;
    public final Provider uiContextProvider;
    public final Provider threeDs1ReturnUrlMapProvider;
    public final Provider analyticsRequestFactoryProvider;
    public final Provider publishableKeyProvider;
    /**
     * Must yield a Set, which is passed to create as the product-usage set.
     */
    public final Provider productUsageProvider;
    public final Provider secondFlagProvider;
    public final Provider thirdFlagProvider;

    public PaymentControllerFactory(final RegistryLock module, final dagger.internal.Provider contextProvider, final dagger.internal.Provider flagProvider, final dagger.internal.Provider workContextProvider, final dagger.internal.Provider uiContextProvider, final dagger.internal.Provider threeDs1ReturnUrlMapProvider, final dagger.internal.Provider analyticsRequestFactoryProvider, final dagger.internal.Provider publishableKeyProvider, final dagger.internal.Provider productUsageProvider, final dagger.internal.Provider secondFlagProvider, final InstanceProvider thirdFlagProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.flagProvider = flagProvider;
        this.workContextProvider = workContextProvider;
        this.uiContextProvider = uiContextProvider;
        this.threeDs1ReturnUrlMapProvider = threeDs1ReturnUrlMapProvider;
        this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
        this.publishableKeyProvider = publishableKeyProvider;
        this.productUsageProvider = productUsageProvider;
        this.secondFlagProvider = secondFlagProvider;
        this.thirdFlagProvider = thirdFlagProvider;
    }

    @Override
    public final Object get() {
        // Every provider is read before any check below, so if one yields null, the later
        // providers have still been called.
        final Context context = (Context)this.contextProvider.get();
        final boolean b = (Boolean)this.flagProvider.get();
        final CoroutineContext context2 = (CoroutineContext)this.workContextProvider.get();
        final CoroutineContext context3 = (CoroutineContext)this.uiContextProvider.get();
        final Map threeDs1IntentReturnUrlMap = (Map)this.threeDs1ReturnUrlMapProvider.get();
        final AnalyticsRequestFactory paymentAnalyticsRequestFactory = (AnalyticsRequestFactory)this.analyticsRequestFactoryProvider.get();
        final Function0 function0 = (Function0)this.publishableKeyProvider.get();
        final Set productUsage = (Set)this.productUsageProvider.get();
        final boolean b2 = (Boolean)this.secondFlagProvider.get();
        final boolean b3 = (Boolean)this.thirdFlagProvider.get();
        final RegistryLock module = this.module;
        // Throws NullPointerException for a null module. The module is not used in building the
        // controller.
        module.getClass();
        // Each name passed here labels the failure raised for a null value. The three flags need
        // no check because unboxing already rejected null.
        checkParameterNotNull(context, "context");
        checkParameterNotNull(context2, "workContext");
        checkParameterNotNull(context3, "uiContext");
        checkParameterNotNull(threeDs1IntentReturnUrlMap, "threeDs1IntentReturnUrlMap");
        checkParameterNotNull(paymentAnalyticsRequestFactory, "paymentAnalyticsRequestFactory");
        checkParameterNotNull(function0, "publishableKeyProvider");
        checkParameterNotNull(productUsage, "productUsage");
        // Argument order matters and is not the fetch order. The analytics factory comes before
        // the URL map, and the product usage comes before both coroutine contexts.
        final PaymentController controller = PaymentControllers.create(context, paymentAnalyticsRequestFactory, threeDs1IntentReturnUrlMap, productUsage, context2, context3, function0, b, b2, b3);
        // Rejects a null controller from create, so get() never returns null.
        checkProvidesNonNull(controller);
        return controller;
    }
}
