package app.feedback;

import com.evrevia.ai.felotranslator.R;
import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Turns each emitted message into an info dialog with an OK button.
 */
public final class PaymentMessageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;
    public final PaymentFragment fragment;

    public PaymentMessageCollector(PaymentFragment paymentFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = paymentFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PaymentMessageCollector paymentMessageCollector = new PaymentMessageCollector(this.fragment, continuation);
        paymentMessageCollector.message = obj;
        return paymentMessageCollector;
    }

    /**
     * The cast throws ClassCastException if a non-String value is emitted.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PaymentMessageCollector paymentMessageCollector = (PaymentMessageCollector) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        paymentMessageCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        String str = (String) this.message;
        // A null message is dropped. No deduplication happens, so the same text emitted twice
        // opens two dialogs.
        if (str != null) {
            PaymentFragment paymentFragment = this.fragment;
            new MaterialAlertDialogBuilder(paymentFragment.requireContext()).setMessage(str).setPositiveButton(R.string.ok, null).show();
        }
        return Unit.INSTANCE;
    }
}
