/*
 * Supplies one of two context-derived values, chosen by the selector fixed at construction:
 * selector 0 builds an AppInfo from the context's package name, and any other selector returns
 * ContextLookup.fromContext of the context. Each get() call asks the provider for a fresh Context,
 * so nothing is cached here.
 */
package app.payment.wiring;

import util.ContextLookup;

import android.content.Context;

import appinfo.AppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import di.RegistryLock;

import static app.checks.ComposeUtils.checkExpressionValueIsNotNull;
import static app.checks.ComposeUtils.checkParameterNotNull;

public final class AppInfoFactory implements Factory {
    /**
     * Routes get(): 0 yields the AppInfo, and every other value falls through to the ContextLookup
     * branch.
     */
    public final /* synthetic */ int selector;
    public final RegistryLock module;
    public final Provider contextProvider;

    public /* synthetic */ AppInfoFactory(final RegistryLock module, final dagger.internal.Provider contextProvider, final int selector) {
        this.selector = selector;
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                final RegistryLock module = this.module;
                final Context context = (Context)this.contextProvider.get();
                // Throws NullPointerException if the module is null. Otherwise the module plays no
                // part in the result.
                module.getClass();
                checkParameterNotNull(context, "context");
                final String packageName = context.getPackageName();
                checkExpressionValueIsNotNull(packageName, "getPackageName(...)");
                return new AppInfo(packageName);
            default:
                final RegistryLock module2 = this.module;
                final Context context2 = (Context)this.contextProvider.get();
                module2.getClass();
                checkParameterNotNull(context2, "context");
                return ContextLookup.fromContext(context2);
        }
    }
}
