/*
 * Builds, each time it is invoked as a no-argument function, a request carrying the publishable
 * key, registers an activity-result launcher on the stored activity, attaches that launcher to the
 * request and returns the request in a holder. Results reach the stored callback through two
 * wrappers.
 */
package app.cardscan;

import H.FunctionReferenceAdapter;

import Q6.CallbackWrapper;
import Q6.PublishableKeyRequest;

import G3.ComposeUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import M7.LambdaBase;

public final class LauncherFactory extends LambdaBase implements Function0 {

    public final AppCompatActivity activity;
    public final String publishableKey;
    /**
     * Receives the scan result once the launched activity returns.
     */
    public final Function1 resultCallback;

    public LauncherFactory(AppCompatActivity activity, String str, FunctionReferenceAdapter functionReferenceAdapter) {
        super(0);
        this.activity = activity;
        this.publishableKey = str;
        this.resultCallback = functionReferenceAdapter;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.resultCallback;
        CardScanResultCallbackAdapter wrapper = new CardScanResultCallbackAdapter(function1);
        ComponentActivity componentActivity = this.activity;
        ActivityResultRegistry activityResultRegistry = componentActivity.getActivityResultRegistry();
        // Checks the registry from the activity's getter before it is used for registration.
        ComposeUtils.requireNonNullConcat(activityResultRegistry, "<get-activityResultRegistry>(...)");
        String str = this.publishableKey;
        ComposeUtils.checkParameterNotNull(str, "stripePublishableKey");
        PublishableKeyRequest publishableKeyRequest = new PublishableKeyRequest(str);
        // The stored callback is wrapped twice before the activity sees it.
        ActivityResultLauncher launcher = componentActivity.registerForActivityResult(PublishableKeyRequest.c, activityResultRegistry, new CallbackWrapper(wrapper));
        ComposeUtils.requireNonNullConcat(launcher, "registerForActivityResult(...)");
        // The request is built before the launcher exists, so the launcher is attached only after
        // registration succeeds.
        publishableKeyRequest.launcher = launcher;
        return new LauncherHolder(publishableKeyRequest);
    }
}
