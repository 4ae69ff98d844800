/*
 * Runs one of several deferred actions chosen by the opcode X, and each action reads its inputs
 * from the three objects captured at construction. One Runnable class therefore covers camera
 * listener registration, capture-session surface setup, observer swapping, emoji font loading,
 * fragment container and transition clean-up, task chaining and camera preview attachment. The
 * constructor takes the opcode last but stores it first. Each branch casts Y, Z and c0 to the
 * types its opcode expects, so callers must pass matching objects or the cast throws
 * ClassCastException. Opcodes without their own case, such as 2 and 5, fall into the default
 * preview branch.
 */
package androidx.camera.camera2.internal;

import app.checks.ComposeUtils;
import app.util.EmojiConfigs;
import app.util.FontLoadCallback;
import camerapreview.CameraPreview;
import camerapreview.PreviewController;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.mlkit_translate.j8_2;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Runnable {

    /**
     * Selects the branch taken in run(); what Y, Z and c0 hold depends entirely on this value.
     */
    public final int X;
    public final Object Y;
    public final Object Z;
    public final Object c0;

    public e_2(Object target, Object argument, Object extra, int opcode) {
        this.X = opcode;
        this.Y = target;
        this.Z = argument;
        this.c0 = extra;
    }

    @Override
    public final void run() {
        switch (X) {
            case 0:
                k_2 camera = (k_2) Y;
                Executor executor = (Executor) Z;
                androidx.camera.core.impl.k_2 listener = (androidx.camera.core.impl.k_2) c0;
                // The listener is added to the component's set and mapped to its executor in the
                // map; registering the same listener again keeps one set entry and replaces its
                // executor with the newer one.
                j_2 component = camera.v0;
                ((Set) component.b).add(listener);
                ((Map) component.c).put(listener, executor);
                return;
            case 1:
                androidx.camera.camera2.internal.compat.m_2 wrapper = (androidx.camera.camera2.internal.compat.m_2) Y;
                CameraCaptureSession session = (CameraCaptureSession) Z;
                Surface surface = (Surface) c0;
                androidx.camera.camera2.internal.compat.b_2.a(wrapper.a, session, surface);
                return;
            case 3:
                androidx.camera.core.impl.J_2 owner = (androidx.camera.core.impl.J_2) Y;
                androidx.camera.core.impl.H_2 oldObserver = (androidx.camera.core.impl.H_2) Z;
                androidx.camera.core.impl.H_2 newObserver = (androidx.camera.core.impl.H_2) c0;
                androidx.lifecycle.K liveData = owner.a;
                // The old observer is detached first, when one is given, so the live data does not
                // keep both the old and the new observer registered.
                if (oldObserver != null) {
                    liveData.j(oldObserver);
                }
                liveData.g(newObserver);
                return;
            case 4:
                androidx.camera.core.processing.i_2 processor = (androidx.camera.core.processing.i_2) Y;
                Runnable runnable = (Runnable) Z;
                Runnable fallback = (Runnable) c0;
                // processor.j decides which of the two runnables runs; each run of this branch
                // calls exactly one of them.
                if (processor.j) {
                    runnable.run();
                } else {
                    fallback.run();
                }
                return;
            case 6:
                j8_2 j8 = (j8_2) Y;
                j8.k((androidx.camera.core.processing.q_2) Z, (Map.Entry) c0);
                return;
            case 7:
                androidx.emoji2.text.q_2 loader = (androidx.emoji2.text.q_2) Y;
                FontLoadCallback callback = (FontLoadCallback) Z;
                ThreadPoolExecutor executor2 = (ThreadPoolExecutor) c0;
                loader.getClass();
                try {
                    androidx.emoji2.text.h_2 provider = EmojiConfigs.create((Context) loader.a);
                    // A missing provider is turned into an exception so that it reaches the same
                    // catch block as a failed load.
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.u_2 state = (androidx.emoji2.text.u_2) provider.a;
                    // The executor is stored while holding the lock on state.d, so code
                    // synchronizing on the same lock sees the assignment.
                    synchronized (state.d) {
                        state.f = executor2;
                    }
                    provider.a.c(new androidx.emoji2.text.l_2(callback, executor2));
                    return;
                } catch (Throwable throwable) {
                    callback.onFailed(throwable);
                    executor2.shutdown();
                    return;
                }
            case 8:
                List awaitingContainerChanges = (List) Y;
                androidx.fragment.app.n0_2 operation = (androidx.fragment.app.n0_2) Z;
                androidx.fragment.app.j_2 fragment = (androidx.fragment.app.j_2) c0;
                ComposeUtils.checkParameterNotNull(awaitingContainerChanges, "$awaitingContainerChanges");
                ComposeUtils.checkParameterNotNull(operation, "$operation");
                ComposeUtils.checkParameterNotNull(fragment, "this$0");
                // The operation is acted on only while it is still in the list, and removing it
                // makes a second run for the same operation do nothing; otherwise the operation's
                // type is applied to its fragment's view.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation);
                    View view = operation.c.E0;
                    int operationType = operation.a;
                    ComposeUtils.requireNonNullConcat(view, "view");
                    androidx.datastore.preferences.protobuf.X_2.a(operationType, view);
                    return;
                }
                return;
            case 9:
                androidx.fragment.app.h0_2 impl = (androidx.fragment.app.h0_2) Y;
                View view = (View) Z;
                Rect lastInEpicenterRect = (Rect) c0;
                ComposeUtils.checkParameterNotNull(impl, "$impl");
                ComposeUtils.checkParameterNotNull(lastInEpicenterRect, "$lastInEpicenterRect");
                androidx.fragment.app.h0_2.g(view, lastInEpicenterRect);
                return;
            case 10:
                androidx.fragment.app.j_2 fragmentContainer = (androidx.fragment.app.j_2) Y;
                View view2 = (View) Z;
                final androidx.fragment.app.f_2 animationInfo = (androidx.fragment.app.f_2) c0;
                ComposeUtils.checkParameterNotNull(fragmentContainer, "this$0");
                ComposeUtils.checkParameterNotNull(animationInfo, "$animationInfo");
                // Ends the transition for the given view on the container's view group, then
                // signals the animation info.
                fragmentContainer.a.endViewTransition(view2);
                animationInfo.b();
                return;
            case 11:
                Callable callable = (Callable) Y;
                Executor executor3 = (Executor) Z;
                com.google.android.gms.tasks.c_2 listener2 = (com.google.android.gms.tasks.c_2) c0;
                ExecutorService backgroundExecutor = com.google.firebase.crashlytics.internal.common.D_2.a;
                // If call() throws, the listener gets the exception directly; otherwise the
                // returned Task gets a continuation on executor3 that wraps the listener.
                try {
                    ((Task) callable.call())
                            .d(executor3, new com.google.firebase.crashlytics.internal.common.C_2(2, listener2));
                    return;
                } catch (Exception e) {
                    listener2.a(e);
                    return;
                }
            default:
                PreviewController preview = (PreviewController) Y;
                CameraPreview cameraPreview = (CameraPreview) Z;
                Camera camera2 = (Camera) c0;
                ComposeUtils.checkParameterNotNull(preview, "this$0");
                ComposeUtils.checkParameterNotNull(cameraPreview, "$cameraPreview");
                // The stored callback may be absent; when present it receives the camera, and the
                // stored value is cleared afterwards whether or not it was present.
                Function1 function = (Function1) preview.cameraCallback.get();
                if (function != null) {
                    function.invoke(camera2);
                }
                preview.cameraCallback.clear();
                ViewGroup container = preview.container;
                // All children are removed before the preview is added, so the container ends up
                // holding only this preview view.
                container.removeAllViews();
                container.addView(cameraPreview);
        }
    }
}
