/*
 * Shows a Material alert with the purchase-done message and one OK button on the web view screen.
 * It runs as a suspend lambda that WebViewStateCoroutine launches in the view model scope. invoke
 * builds a fresh instance and runs the body straight away; the scope argument is not used.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.util.ResultUtils;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WebViewFragment fragment;

    public ShowErrorDialogCoroutine(WebViewFragment webViewFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = webViewFragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ShowErrorDialogCoroutine coroutine = (ShowErrorDialogCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowErrorDialogCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        WebViewFragment webViewFragment = this.fragment;
        // requireContext throws if the fragment is no longer attached when the coroutine runs, so
        // the dialog is only built while the screen is attached.
        MaterialAlertDialogBuilder materialAlertBuilder = new MaterialAlertDialogBuilder(webViewFragment.requireContext());
        materialAlertBuilder.setMessage(ContextCompat.getString(webViewFragment.requireContext(), R.string.purchase_done));
        // The OK button's action is DialogClickListener in mode 0, bound to this fragment.
        materialAlertBuilder.setPositiveButton(ContextCompat.getString(webViewFragment.requireContext(), R.string.dialog_ok), new DialogClickListener(0, webViewFragment));
        // show builds and displays the dialog in one call; no reference to it is kept.
        materialAlertBuilder.show();
        return Unit.INSTANCE;
    }
}
