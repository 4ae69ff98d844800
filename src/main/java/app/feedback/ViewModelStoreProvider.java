/*
 * Supplies the ViewModelStore of a ViewModelStoreOwner held behind a Lazy. invoke delegates to
 * getStore, which resolves the Lazy, casts the value and returns the owner's store. Each kind from
 * 0 to 8, and any other value, runs the same expression. Resolving through the Lazy defers looking
 * up the owner until the store is first requested.
 */
package app.feedback;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * The Lazy computes its value once, so every call returns the store of the same owner.
     */
    public final Lazy owner;
    public final int kind;

    public ViewModelStoreProvider(Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.owner = lazy;
    }

    public final ViewModelStore getStore() {
        switch (this.kind) {
            case 0:
                // Unlike getCreationExtras, this has no instanceof fallback: a null value throws
                // NullPointerException and a non-owner throws ClassCastException.
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 4:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 5:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 6:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 7:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 8:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returns the store typed as Object to satisfy Function0.
        switch (this.kind) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            case 2:
                return getStore();
            case 3:
                return getStore();
            case 4:
                return getStore();
            case 5:
                return getStore();
            case 6:
                return getStore();
            case 7:
                return getStore();
            case 8:
                return getStore();
            default:
                return getStore();
        }
    }
}
