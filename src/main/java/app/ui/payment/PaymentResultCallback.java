/*
 * Reacts to the outcome of a Stripe PaymentSheet. A completed payment calls disconnect on the view
 * model's getIapManager(). A cancellation or a failure each launches a coroutine in viewModelScope
 * that passes a message to PaymentKeyCoroutineKt.paymentKey. The activity is used only to read the
 * cancel text and may be null.
 */
package app.ui.payment;

import com.evrevia.ai.felotranslator.R;
import app.checks.ComposeUtils;
import app.viewmodel.jobs.PaymentKeyCoroutineKt;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

/**
 * Handles completed, canceled and failed results; any other PaymentSheetResult subtype is ignored.
 */
public final class PaymentResultCallback implements PaymentSheetResultCallback {
    public final PaymentViewModel viewModel;
    public final FragmentActivity context;

    public PaymentResultCallback(PaymentViewModel viewModel, FragmentActivity context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onPaymentSheetResult(PaymentSheetResult paymentResult) {
        ComposeUtils.checkParameterNotNull(paymentResult, "paymentResult");
        if (paymentResult instanceof PaymentSheetResult.Completed) {
            viewModel.getIapManager().disconnect();
        } else if (paymentResult instanceof PaymentSheetResult.Canceled) {
            // A null activity or a null resource string gives an empty text, so the cancel path
            // never passes null.
            FragmentActivity host = this.context;
            String string;
            if (host != null) {
                String string2 = host.getString(R.string.payment_canceled);
                if (string2 != null) {
                    string = string2;
                } else {
                    string = "";
                }
            } else {
                string = "";
            }
            final String text = string;
            final PaymentViewModel paymentViewModel = viewModel;
            paymentViewModel.getClass();
            // Runs in viewModelScope with default start, so the work is cancelled when the view
            // model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(paymentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PaymentKeyCoroutineKt.paymentKey(paymentViewModel, text, continuation));
        } else if (paymentResult instanceof PaymentSheetResult.Failed) {
            Throwable th = ((PaymentSheetResult.Failed) paymentResult).getError();
            // The localized message comes first and the plain message is the fallback; if both are
            // null, paymentKey receives null.
            String localizedMessage = th.getLocalizedMessage();
            if (localizedMessage == null) {
                localizedMessage = th.getMessage();
            }
            final String message = localizedMessage;
            viewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PaymentKeyCoroutineKt.paymentKey(viewModel, message, continuation));
        }
    }
}
