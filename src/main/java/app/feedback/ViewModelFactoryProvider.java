/*
 * A Function0 that returns a ViewModelProvider.Factory drawn from two sources, a Lazy yielding a
 * ViewModelStoreOwner and a Fragment. invoke forwards to getFactory, which switches on caseIndex
 * again. All ten branches there, cases 0 to 8 and default, run the same steps, so caseIndex never
 * changes the result. The Lazy is read on each call, and the factory is requested again every time
 * rather than kept.
 */
package app.feedback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.checks.ComposeUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 8 reach the default branch, which behaves like the
     * others.
     */
    public final int caseIndex;
    /**
     * Fallback source, whose default factory is used whenever the resolved owner supplies none.
     */
    public final Fragment owner;
    /**
     * Holds the preferred owner; the cast on each read throws if the Lazy yields something that is
     * not a ViewModelStoreOwner.
     */
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = fragment;
        this.ownerLazy = lazy;
    }

    // Prefers the lazily resolved owner's factory and falls back to the fragment's own.
    public final ViewModelProvider.Factory getFactory() {
        // Shared by every branch; it stays null unless the resolved owner implements
        // HasDefaultViewModelProviderFactory, and a null here sends a branch to the fallback.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        Lazy lazy = this.ownerLazy;
        switch (this.caseIndex) {
            case 0:
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // Reading the Lazy here, not in the constructor, defers resolving the owner until
                // a factory is first requested.
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                // instanceof is false for null, so a null owner also falls through to the
                // fragment's factory.
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value;
                }
                // The factory is fetched inside the condition, and the fallback runs if the owner
                // lacks the interface or returns null. For example, an owner that is itself a
                // Fragment implements the interface, so its own default factory is returned.
                if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    // The fragment is consulted only on this fallback path, never when the owner
                    // supplies a factory.
                    defaultViewModelProviderFactory = this.owner.getDefaultViewModelProviderFactory();
                    ComposeUtils.requireNonNullConcat(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                }
                return defaultViewModelProviderFactory;
            // Same steps as case 0, owner first and fragment second; only the local variable names
            // differ.
            case 1:
                ViewModelProvider.Factory defaultViewModelProviderFactory2;
                ViewModelStoreOwner value2 = (ViewModelStoreOwner) lazy.getValue();
                if (value2 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value2;
                }
                // An owner that implements only ViewModelStoreOwner, without the factory
                // interface, ends here on the fragment's factory.
                if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory2 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory2 = this.owner.getDefaultViewModelProviderFactory();
                    ComposeUtils.requireNonNullConcat(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                }
                return defaultViewModelProviderFactory2;
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory3;
                ViewModelStoreOwner value3 = (ViewModelStoreOwner) lazy.getValue();
                if (value3 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value3;
                }
                // The order of the tests matters: the null check comes first, so
                // getDefaultViewModelProviderFactory is never called on a null reference.
                if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory3 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory3 = this.owner.getDefaultViewModelProviderFactory();
                    ComposeUtils.requireNonNullConcat(defaultViewModelProviderFactory3, "defaultViewModelProviderFactory");
                }
                return defaultViewModelProviderFactory3;
            // Index 3 reads the same Lazy as every other index, so it gets whatever owner the Lazy
            // first produced.
            case 3:
                ViewModelProvider.Factory defaultViewModelProviderFactory4;
                ViewModelStoreOwner value4 = (ViewModelStoreOwner) lazy.getValue();
                if (value4 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value4;
                }
                // An owner that implements the interface but returns null fails the second test,
                // and this branch uses the fragment's factory instead.
                if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory4 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory4 = this.owner.getDefaultViewModelProviderFactory();
                    ComposeUtils.requireNonNullConcat(defaultViewModelProviderFactory4, "defaultViewModelProviderFactory");
                }
                return defaultViewModelProviderFactory4;
            // No state is written here; calling getFactory again for index 4 asks the owner for
            // its factory each time.
            case 4:
                ViewModelProvider.Factory defaultViewModelProviderFactory5;
                ViewModelStoreOwner value5 = (ViewModelStoreOwner) lazy.getValue();
                if (value5 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value5;
                }
                if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory5 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory5 = this.owner.getDefaultViewModelProviderFactory();
                    ComposeUtils.requireNonNullConcat(defaultViewModelProviderFactory5, "defaultViewModelProviderFactory");
                }
                return defaultViewModelProviderFactory5;
            // Index 5 follows case 0 step for step.
            case 5:
                ViewModelProvider.Factory defaultViewModelProviderFactory6;
                ViewModelStoreOwner value6 = (ViewModelStoreOwner) lazy.getValue();
                if (value6 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value6;
                }
                if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory6 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory6 = this.owner.getDefaultViewModelProviderFactory();
                    ComposeUtils.requireNonNullConcat(defaultViewModelProviderFactory6, "defaultViewModelProviderFactory");
                }
                return defaultViewModelProviderFactory6;
            // As in case 0, a Lazy whose initializer throws passes that exception out of
            // getFactory and invoke.
            case 6:
                ViewModelProvider.Factory defaultViewModelProviderFactory7;
                ViewModelStoreOwner value7 = (ViewModelStoreOwner) lazy.getValue();
                if (value7 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value7;
                }
                if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory7 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory7 = this.owner.getDefaultViewModelProviderFactory();
                    ComposeUtils.requireNonNullConcat(defaultViewModelProviderFactory7, "defaultViewModelProviderFactory");
                }
                return defaultViewModelProviderFactory7;
            // Index 7 returns the owner's factory when there is one, and then the fragment is not
            // asked at all.
            case 7:
                ViewModelProvider.Factory defaultViewModelProviderFactory8;
                ViewModelStoreOwner value8 = (ViewModelStoreOwner) lazy.getValue();
                if (value8 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value8;
                }
                if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory8 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory8 = this.owner.getDefaultViewModelProviderFactory();
                    ComposeUtils.requireNonNullConcat(defaultViewModelProviderFactory8, "defaultViewModelProviderFactory");
                }
                return defaultViewModelProviderFactory8;
            // Case 8 is the last explicit index; any higher or negative caseIndex goes to default
            // below.
            case 8:
                ViewModelProvider.Factory defaultViewModelProviderFactory9;
                ViewModelStoreOwner value9 = (ViewModelStoreOwner) lazy.getValue();
                if (value9 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value9;
                }
                if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory9 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory9 = this.owner.getDefaultViewModelProviderFactory();
                    ComposeUtils.requireNonNullConcat(defaultViewModelProviderFactory9, "defaultViewModelProviderFactory");
                }
                return defaultViewModelProviderFactory9;
            // Catch-all for every other caseIndex, doing the same owner-then-fragment lookup, so
            // no index falls outside the shared behaviour.
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory10;
                ViewModelStoreOwner value10 = (ViewModelStoreOwner) lazy.getValue();
                if (value10 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value10;
                }
                if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory10 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory10 = this.owner.getDefaultViewModelProviderFactory();
                    ComposeUtils.requireNonNullConcat(defaultViewModelProviderFactory10, "defaultViewModelProviderFactory");
                }
                return defaultViewModelProviderFactory10;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch calls getFactory, which switches on caseIndex itself, so this switch
        // selects nothing that differs.
        switch (this.caseIndex) {
            case 0:
                return getFactory();
            case 1:
                return getFactory();
            case 2:
                return getFactory();
            case 3:
                return getFactory();
            case 4:
                return getFactory();
            case 5:
                return getFactory();
            case 6:
                return getFactory();
            case 7:
                return getFactory();
            case 8:
                return getFactory();
            default:
                // Out-of-range indexes land here and then in getFactory's default branch.
                return getFactory();
        }
    }
}
