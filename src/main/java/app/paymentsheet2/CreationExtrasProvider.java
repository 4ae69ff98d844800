/*
 * Supplies view-model creation extras as a Function0, taken from the object that the captured
 * fragment's R() method returns. Every kind code takes the same path: invoke delegates to
 * creationExtras, and each branch there calls getDefaultViewModelCreationExtras() on R().
 */
package app.paymentsheet2;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends M7.h_2 implements Function0 {
    public final int $kind;
    public final androidx.fragment.app.x_2 $this_activityViewModels;

    public CreationExtrasProvider(androidx.fragment.app.x_2 fragment, int i) {
        this.$kind = i;
        this.$this_activityViewModels = fragment;
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            default:
                return creationExtras();
        }
    }

    /**
     * The kind only picks between identical branches, so the result depends solely on the captured
     * fragment, and the extras are fetched anew on each call rather than cached.
     */
    public final w1.b_2 creationExtras() {
        switch (this.$kind) {
            case 0:
                w1.b_2 defaultViewModelCreationExtras = this.$this_activityViewModels.R().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            case 1:
                w1.b_2 defaultViewModelCreationExtras2 = this.$this_activityViewModels.R().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras2;
            default:
                w1.b_2 defaultViewModelCreationExtras3 = this.$this_activityViewModels.R().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras3;
        }
    }
}
