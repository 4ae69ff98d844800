/*
 * Shows each emitted payment message: a non-null string opens a Material alert dialog with that
 * text and an OK button, and null shows nothing. invoke builds a new instance through create,
 * holding the value in message, and runs invokeSuspend straight away.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PaymentMessageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;
    public final PaymentFragment fragment;

    public PaymentMessageCollector(PaymentFragment paymentFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = paymentFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PaymentMessageCollector paymentMessageCollector = new PaymentMessageCollector(this.fragment, continuation);
        paymentMessageCollector.message = value;
        return paymentMessageCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The cast accepts null, so a null emission reaches invokeSuspend and is filtered there;
        // any non-String value throws here.
        PaymentMessageCollector paymentMessageCollector = (PaymentMessageCollector) create((String) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        paymentMessageCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        String messageText = (String) this.message;
        if (messageText != null) {
            PaymentFragment paymentFragment = this.fragment;
            // A null listener leaves the OK button only to dismiss the dialog; requireContext
            // throws if the fragment is detached.
            new MaterialAlertDialogBuilder(paymentFragment.requireContext()).setMessage(messageText).setPositiveButton(R.string.ok, null).show();
        }
        return Unit.INSTANCE;
    }
}
