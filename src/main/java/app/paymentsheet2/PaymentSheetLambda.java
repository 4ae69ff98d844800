/*
 * Renders the payment form screen as a composable two-argument function, closing over a
 * BrandLookupService and the config, callbacks, state holders and items that the form needs. When
 * the composer reports nothing changed and allows skipping, the body is skipped. Otherwise it
 * turns the service's processing flag and Stripe intent into Compose state and reads the local
 * Context. It then builds FormArguments and callback objects and passes them, with the service's
 * metadata and form state, to PaymentFormScreen.content.
 */
package app.paymentsheet2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.callbacks.FunctionReferenceAdapter;
import app.config.SheetConfig;
import app.payment.DeferredParams;
import app.payment.IntentConfiguration;
import app.payment.PaymentSheetViewModel;
import app.payment.SheetArgs;
import app.payment.StripeParams;
import app.paymentsheet.FormArguments;
import app.selection.BrandLookupService;
import app.ui.components.FormCallbacks;
import app.ui.compose2.StateLambda;
import app.ui.listeners.SwitchFunction;
import app.ui.payment.CompositeLambda;
import model.parcel.FormHelper;

import com.stripe.android.model.StripeIntent;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PaymentSheetLambda extends M7.h_2 implements Function2 {
    public final FormCallbacks $callbacks;
    public final SheetConfig $config;
    public final FormHelper $formHelper;
    public final List $items;
    public final MutableState $sheetState;
    public final MutableStateFlow $stateFlow;
    public final MutableState $status;
    public final BrandLookupService $viewModel;

    public PaymentSheetLambda(BrandLookupService brandLookupService, List list, SheetConfig sheetConfig, FormCallbacks formCallbacks, MutableStateFlow mutableStateFlow, FormHelper formHelper, MutableState mutableState, MutableState mutableState2) {
        this.$viewModel = brandLookupService;
        this.$items = list;
        this.$config = sheetConfig;
        this.$callbacks = formCallbacks;
        this.$stateFlow = mutableStateFlow;
        this.$formHelper = formHelper;
        this.$status = mutableState;
        this.$sheetState = mutableState2;
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The mask 11 keeps bits 0, 1 and 3 of the changed value, and a result of 2 marks the
        // composer argument as known unchanged: for example, changed 2 with s() true skips, while
        // changed 3 runs the body.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.s()) {
            composer.w();
        } else {
            BrandLookupService brandLookupService = this.$viewModel;
            // Each link in the chain may be missing. A service that is not a
            // PaymentSheetViewModel, null args, params that are not DeferredParams, or a null
            // configuration all leave accountId null.
            PaymentSheetViewModel paymentSheetViewModel = brandLookupService instanceof PaymentSheetViewModel ? (PaymentSheetViewModel) brandLookupService : null;
            SheetArgs sheetArgs;
            StripeParams stripeParams = (paymentSheetViewModel != null && (sheetArgs = paymentSheetViewModel.args) != null) ? sheetArgs.params : null;
            DeferredParams deferredParams = stripeParams instanceof DeferredParams ? (DeferredParams) stripeParams : null;
            IntentConfiguration intentConfiguration;
            String accountId = (deferredParams != null && (intentConfiguration = deferredParams.configuration) != null) ? intentConfiguration.accountId : null;
            // Boolean.FALSE is passed along with the processing flow; the value of the resulting
            // state is inverted below to decide whether the form is enabled.
            State processingState = N4.f_2.j(brandLookupService.processing, Boolean.FALSE, null, composer, 2);
            Context context = (Context) composer.l(androidx.compose.ui.platform.Z_2.b);
            State intentState = N4.f_2.k(brandLookupService.stripeIntent, composer);
            boolean enabled = !((Boolean) processingState.getValue()).booleanValue();
            SheetConfig sheetConfig = this.$config;
            MutableState mutableState = this.$status;
            CompositeLambda compositeLambda = new CompositeLambda(sheetConfig, brandLookupService, mutableState);
            // The StateLambda over sheetState is built only when the remembered slot holds the
            // empty marker, then stored with B. This lets later recompositions reuse one function
            // object; the group opened here is closed by F().
            composer.e(1482514054);
            Object remembered = composer.f();
            if (remembered == P.k_2.a) {
                remembered = new StateLambda(this.$sheetState, 2);
                composer.B(remembered);
            }
            Function2 function2 = (Function2) remembered;
            composer.F();
            StripeIntent intent;
            StripeIntent intent2;
            // The arguments, in order: account id, whether the service is a PaymentSheetViewModel,
            // and whether the current intent is a com.stripe.android.model.j_2. Then the intent's
            // id and l() value (each null when there is no intent), the shipping details and the
            // pending selection. Last come callbacks bound to the service: BoundFunctionAdapter
            // kind 0 sets the mandate text, FunctionReferenceAdapter kinds 21 to 24 fill four
            // slots, and one slot is null.
            FormArguments formArguments = new FormArguments(accountId, brandLookupService instanceof PaymentSheetViewModel, intentState.getValue() instanceof com.stripe.android.model.j_2, (intent = (StripeIntent) intentState.getValue()) != null ? intent.getId() : null, (intent2 = (StripeIntent) intentState.getValue()) != null ? intent2.l() : null, brandLookupService.arguments.shippingDetails, brandLookupService.pendingSelection(), new BoundFunctionAdapter(0, brandLookupService), new FunctionReferenceAdapter(21, brandLookupService), null, new FunctionReferenceAdapter(22, brandLookupService), new FunctionReferenceAdapter(23, brandLookupService), new FunctionReferenceAdapter(24, brandLookupService));
            CompositeLambda compositeLambda2 = new CompositeLambda(context, this.$config, brandLookupService, 5);
            // The switch function and the first CompositeLambda are both built over the same
            // status state holder, so they share one status value.
            SwitchFunction switchFunction = new SwitchFunction(brandLookupService, 7, mutableState);
            PaymentFormScreen.content(brandLookupService.paymentMethodMetadata, enabled, this.$items, sheetConfig, this.$callbacks, brandLookupService.formState, this.$stateFlow, compositeLambda, function2, this.$formHelper, formArguments, compositeLambda2, switchFunction, composer, 1176769032, 8, 0);
        }
        return y7.x_2.a;
    }
}
