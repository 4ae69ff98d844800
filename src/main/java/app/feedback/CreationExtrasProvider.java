/*
 * Supplies the CreationExtras used when a ViewModel is created, taken from a ViewModelStoreOwner
 * held behind a Lazy. invoke delegates to getCreationExtras, which resolves the Lazy, casts its
 * value to ViewModelStoreOwner and asks the owner for default extras when it can provide them.
 * Every kind, 0 through 8 and any other value, follows the same steps, so kind does not change the
 * result. Reading the owner through the Lazy defers looking it up until the extras are first
 * needed.
 */
package app.feedback;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * The Lazy computes its value only once, so every later call sees the same owner object.
     */
    public final Lazy owner;
    public final int kind;

    public CreationExtrasProvider(Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.owner = lazy;
    }

    /**
     * The Lazy initializes on the first call. The cast to ViewModelStoreOwner comes before the
     * instanceof test, so a non-owner throws ClassCastException. A null value passes the cast,
     * fails instanceof and yields CreationExtras.Empty.INSTANCE.
     */
    public final CreationExtras getCreationExtras() {
        // value holds the raw Lazy result, and value2 holds the same object after the cast, for
        // the instanceof test below.
        Object value;
        ViewModelStoreOwner value2;
        switch (this.kind) {
            case 0:
                value = this.owner.getValue();
                value2 = (ViewModelStoreOwner) value;
                break;
            case 1:
                value = this.owner.getValue();
                value2 = (ViewModelStoreOwner) value;
                break;
            case 2:
                value = this.owner.getValue();
                value2 = (ViewModelStoreOwner) value;
                break;
            case 3:
                value = this.owner.getValue();
                value2 = (ViewModelStoreOwner) value;
                break;
            case 4:
                value = this.owner.getValue();
                value2 = (ViewModelStoreOwner) value;
                break;
            case 5:
                value = this.owner.getValue();
                value2 = (ViewModelStoreOwner) value;
                break;
            case 6:
                value = this.owner.getValue();
                value2 = (ViewModelStoreOwner) value;
                break;
            case 7:
                value = this.owner.getValue();
                value2 = (ViewModelStoreOwner) value;
                break;
            case 8:
                value = this.owner.getValue();
                value2 = (ViewModelStoreOwner) value;
                break;
            default:
                value = this.owner.getValue();
                value2 = (ViewModelStoreOwner) value;
                break;
        }
        // Only owners implementing HasDefaultViewModelProviderFactory provide their own default
        // extras. Every other owner gets CreationExtras.Empty.INSTANCE.
        return value2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) value2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch returns the same getCreationExtras result, typed as Object to satisfy
        // Function0.
        switch (this.kind) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                return getCreationExtras();
            case 5:
                return getCreationExtras();
            case 6:
                return getCreationExtras();
            case 7:
                return getCreationExtras();
            case 8:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
