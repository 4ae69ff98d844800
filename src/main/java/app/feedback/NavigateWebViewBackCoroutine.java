/*
 * Returns the web view screen to the home destination as a suspend lambda. WebViewCallbackRunner
 * launches it for mode 0, which is the runner that loginResponse hands to the user-info saver.
 * invoke builds a new instance through create, runs its body immediately and always returns Unit.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import androidx.navigation.fragment.NavHostFragment;
import app.util.ResultUtils;
import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NavigateWebViewBackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WebViewJsBridge bridge;

    public NavigateWebViewBackCoroutine(WebViewJsBridge webViewJsBridge, Continuation continuation) {
        super(2, continuation);
        this.bridge = webViewJsBridge;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The result of invokeSuspend is discarded. The body has no suspension point, so it
        // finishes inside this call.
        NavigateWebViewBackCoroutine coroutine = (NavigateWebViewBackCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NavigateWebViewBackCoroutine(this.bridge, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // The bridge's fragment is read when the body runs. If home is absent from the back stack,
        // the pop returns false and nothing changes.
        WebViewFragment webViewFragment = this.bridge.fragment;
        webViewFragment.getClass();
        // pops the back stack down to the given destination, keeping it
        NavHostFragment.findNavController(webViewFragment).popBackStack(R.id.homeFragment, false);
        return Unit.INSTANCE;
    }
}
