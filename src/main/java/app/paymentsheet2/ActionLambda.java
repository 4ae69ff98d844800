/*
 * Wraps one of three no-argument actions over a BrandLookupService, chosen by the kind code fixed
 * at construction. Kind 0 maps the service's selection flow through N4.f_2.G. Kind 1 reports
 * whether the current screen is a TargetScreen. Any other kind hands a new SheetTask for the
 * service to Y2.N_2.w.
 */
package app.paymentsheet2;

import app.screen.TargetScreen;
import app.selection.BrandLookupService;
import app.selection.SheetTask;

import kotlin.jvm.functions.Function0;

public final class ActionLambda extends M7.h_2 implements Function0 {
    public final int $kind;
    public final BrandLookupService $viewModel;

    public ActionLambda(BrandLookupService brandLookupService, int i) {
        super(0);
        this.$kind = i;
        this.$viewModel = brandLookupService;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return N4.f_2.G(this.$viewModel.selectionFlow(), P.X0_2.a);
            case 1:
                return Boolean.valueOf(this.$viewModel.screen instanceof TargetScreen);
            default:
                // Any kind other than 0 or 1 ends here, for example 2 or -1; the value returned
                // afterwards is y7.x_2.a, the same result the other adapters here return when they
                // have nothing to report.
                Y2.N_2.w(b1.b_2.g0(this.$viewModel), null, 0, new SheetTask(this.$viewModel, null, null), 3);
                return y7.x_2.a;
        }
    }
}
