package app.ui.payment;

import app.checks.ComposeUtils;
import app.payment.PaymentCanceled;
import app.payment.PaymentCompleted;
import app.payment.PaymentFailed;
import app.payment.PaymentResult;
import app.tasks.ViewScopes;
import app.util.CoroutineLauncher;
import app.viewmodel.jobs.PaymentKeyCoroutine;

import androidx.fragment.app.A_2;

import com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

/**
 * Handles completed, canceled and failed results; any other PaymentResult subtype is ignored.
 */
public final class PaymentResultCallback implements PaymentSheetResultCallback {
    public final PaymentViewModel viewModel;
    public final A_2 context;

    public PaymentResultCallback(PaymentViewModel viewModel, A_2 context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void a(PaymentResult paymentResult) {
        ComposeUtils.checkParameterNotNull(paymentResult, "paymentResult");
        if (paymentResult instanceof PaymentCompleted) {
            // A completed payment only refreshes the iapManager and posts no message.
            viewModel.iapManager.refresh();
        } else if (paymentResult instanceof PaymentCanceled) {
            // A null host or a null string falls back to "", so the coroutine always receives a
            // non-null text.
            A_2 host = this.context;
            String string;
            if (host != null) {
                String string2 = host.getString(2131886478);
                if (string2 != null) {
                    string = string2;
                } else {
                    string = "";
                }
            } else {
                string = "";
            }
            PaymentViewModel paymentViewModel = viewModel;
            // getClass() throws if the view model is null, before the coroutine is launched.
            paymentViewModel.getClass();
            CoroutineLauncher.launch(ViewScopes.viewModelScope(paymentViewModel), null, 0, new PaymentKeyCoroutine(paymentViewModel, string, null), 3);
        } else if (paymentResult instanceof PaymentFailed) {
            Throwable th = ((PaymentFailed) paymentResult).error;
            // Prefers the localized message and falls back to getMessage(); that may still be null
            // and is passed on as it is.
            String localizedMessage = th.getLocalizedMessage();
            if (localizedMessage == null) {
                localizedMessage = th.getMessage();
            }
            viewModel.getClass();
            CoroutineLauncher.launch(ViewScopes.viewModelScope(viewModel), null, 0, new PaymentKeyCoroutine(viewModel, localizedMessage, null), 3);
        }
    }
}
