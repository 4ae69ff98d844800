/*
 * Composable content for the payment sheet, split by caseIndex. Index 0 draws PaymentSheetContent
 * from the fragment's activity and PaymentViewModel. Any other index wraps a new index-0 instance
 * in ThemedContent.
 */
package app.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment;

import app.theme.ThemedContent;
import app.ui.payment.PaymentComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaymentContent extends Lambda implements Function2 {
    public final int caseIndex;
    public final PaymentFragment fragment;

    public PaymentContent(PaymentFragment paymentFragment, int i) {
        super(2);
        this.caseIndex = i;
        this.fragment = paymentFragment;
    }

    public final void showPaymentSheet(Composer composer, int i) {
        // The sheet is drawn unless both the masked flags equal 2 and the composer is skipping.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // requireActivity throws when the fragment is not attached to an activity, so this
            // branch must only run while it is.
            PaymentComposablesKt.PaymentSheetContent(this.fragment.requireActivity(), this.fragment.getViewModel(), composer, 72, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void showThemedScreen(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The wrapped lambda must get index 0; any other value would nest the theme again
            // rather than draw the sheet.
            ThemedContent.ThemedContent(false, ComposableLambdaKt.composableLambda(composer, -1906845124, true, new PaymentContent(this.fragment, 0)), composer, 48, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                showPaymentSheet((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                showThemedScreen((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
