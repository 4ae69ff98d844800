/*
 * Coroutine body that tells the user a purchase finished and offers a way back to the home screen.
 * create copies the fragment into a fresh instance for each start. invoke builds that instance and
 * runs invokeSuspend at once, and invokeSuspend shows an alert dialog whose OK button pops the
 * navigation back stack.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.checks.ComposeUtils;
import androidx.navigation.fragment.NavHostFragment;
import com.evrevia.ai.felotranslator.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.ResultUtils;

public final class PaymentStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentFragment fragment;

    public PaymentStartCoroutine(PaymentFragment paymentFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = paymentFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PaymentStartCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance for each call keeps the continuation of each run separate.
        PaymentStartCoroutine paymentStartCoroutine = (PaymentStartCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend contains no suspension point, so invoke can run it directly and return
        // Unit.
        paymentStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in rethrows its exception before any UI is touched.
        ResultUtils.throwOnFailure(result);
        PaymentFragment paymentFragment = this.fragment;
        // getString and requireContext need the fragment to be attached, and they throw otherwise.
        String message = paymentFragment.getString(R.string.purchase_done);
        ComposeUtils.requireNonNullConcat(message, "getString(...)");
        // OK goes back to Home, keeping it on the back stack.
        new MaterialAlertDialogBuilder(paymentFragment.requireContext()).setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> NavHostFragment.findNavController(paymentFragment).popBackStack(R.id.homeFragment, false))
                .show();
        return Unit.INSTANCE;
    }
}
