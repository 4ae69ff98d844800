/*
 * Creates the US bank account form view model by building a fresh dependency component from the
 * Application found in the creation extras. It feeds the component the form arguments from the
 * stored provider and a value derived from the extras, then asks the resulting subcomponent for
 * its product.
 */
package app.paymentsheet;

import app.checks.ComposeUtils;

import app.lifecycle.ViewModelExtras;

import app.ui.listeners.SwitchFunction;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.k0_2;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.di.USBankAccountFormViewModelSubcomponent;

import kotlin.jvm.functions.Function0;

public final class UsBankAccountViewModelFactory implements ViewModelProvider$Factory {

    /**
     * Invoked on every create call, so each view model gets the arguments current at that moment;
     * the result must be a UsBankAccountFormArgs or the cast fails.
     */
    public final Function0 paramsProvider;

    public UsBankAccountViewModelFactory(SwitchFunction switchFunction) {
        this.paramsProvider = switchFunction;
    }

    @Override
    public final ViewModel create(Class modelClass, ViewModelExtras extras) {
        Application application = ComposeUtils.requireApplication(extras);
        USBankAccountFormViewModelSubcomponent.Builder builder =
                (USBankAccountFormViewModelSubcomponent.Builder) new com.stripe.android.paymentsheet.paymentdatacollection.ach.di.b_2(new app.registry.RegistryLock(), new app.di.ComponentModule(), application).d.get();
        com.stripe.android.paymentsheet.paymentdatacollection.ach.di.c_2 subcomponentBuilder = builder
                .a((UsBankAccountFormArgs) this.paramsProvider.invoke());
        subcomponentBuilder.b = k0_2.c(extras);
        return subcomponentBuilder.b().c();
    }
}
