/*
 * A Dagger factory that builds one of two interactors from ten providers on each get. A getter of
 * 0 yields a PaymentAuthInteractor, and any other value yields a LinkAuthInteractor. Every
 * provider is queried once per get, so each call makes a new interactor from whatever the
 * providers return at that time. The providers are read in slot order, with setter first and
 * tenthProvider last, matching the constructor parameters in order.
 */
package payment.auth;

import challenge.AuthStatus;

import com.stripe.android.core.Logger;
import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.payments.core.authentication.RedirectResolver;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.CustomerRepository;
import com.stripe.android.paymentsheet.repositories.ElementsSessionRepository;
import com.stripe.android.paymentsheet.state.LinkAccountStatusProvider;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import link.LinkAuthInteractor;

import app.linking.LinkPreferences;

import manager.ModelManager;

import paths.PathUtils;

public final class AuthDependencyFactory implements Factory {
    /**
     * Not an accessor despite its name. It selects which interactor get builds.
     */
    public final int getter;
    /**
     * First argument of whichever interactor is built. Like editor, its name says nothing about
     * its role.
     */
    public final Provider setter;
    public final Provider editor;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;
    public final Provider ninthProvider;
    public final Provider tenthProvider;

    /**
     * provider through provider10 fill the slots setter to tenthProvider, and the integer selector
     * comes last.
     */
    public AuthDependencyFactory(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5, dagger.internal.Provider provider6, dagger.internal.Provider provider7, dagger.internal.Provider provider8, dagger.internal.Provider provider9, dagger.internal.Provider provider10, int i) {
        this.getter = i;
        this.setter = provider;
        this.editor = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.eighthProvider = provider8;
        this.ninthProvider = provider9;
        this.tenthProvider = provider10;
    }

    @Override
    public final Object get() {
        int i = this.getter;
        Provider provider = this.tenthProvider;
        Provider provider2 = this.ninthProvider;
        Provider provider3 = this.eighthProvider;
        Provider provider4 = this.seventhProvider;
        Provider provider5 = this.sixthProvider;
        Provider provider6 = this.fifthProvider;
        Provider provider7 = this.fourthProvider;
        Provider provider8 = this.thirdProvider;
        Provider provider9 = this.editor;
        Provider provider10 = this.setter;
        switch (i) {
            case 0:
                // fourthProvider and eighthProvider are unboxed to boolean here, so a null value
                // from either throws NullPointerException.
                return new PaymentAuthInteractor((Function1) provider10.get(), (AnalyticsRequestExecutor) provider9.get(), (ModelManager) provider8.get(), ((Boolean) provider7.get()).booleanValue(), (CoroutineContext) provider6.get(), (Map) provider5.get(), (Function0) provider4.get(), ((Boolean) provider3.get()).booleanValue(), (AuthStatus) provider2.get(), (RedirectResolver) provider.get());
            default:
                // The same slots are cast to different types than in case 0, so a factory wired
                // for one selector value fails with ClassCastException if given the other.
                return new LinkAuthInteractor((Function1) provider10.get(), (Function1) provider9.get(), (ElementsSessionRepository) provider8.get(), (CustomerRepository) provider7.get(), (PathUtils) provider6.get(), (Logger) provider5.get(), (EventReporter) provider4.get(), (CoroutineContext) provider3.get(), (LinkAccountStatusProvider) provider2.get(), (LinkPreferences) provider.get());
        }
    }
}
