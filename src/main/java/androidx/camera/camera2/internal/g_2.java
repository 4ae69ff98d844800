/*
 * Acts both as a future resolver, with the branch chosen by opcode X, and as a transformation that
 * finishes starting a processing capture session. In n, opcode 0 hands the completer to work on
 * the camera's executor and opcode 2 stores it for a 3A wait; the returned strings serve as the
 * futures' tags. apply requires the session to be in state 2, moves it to state 3 and replays any
 * configuration or request queued in the meantime.
 */
package androidx.camera.camera2.internal;

import app.util.DebugLog;
import app.util.LifecycleScopes;
import async.ResultCompleter;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.A_2;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;

import java.util.ArrayList;
import java.util.List;

public final class g_2 implements CallbackToFutureAdapter$Resolver, Function {

    public final int X;
    public final Object Y;

    public g_2(int opcode, Object target) {
        this.X = opcode;
        this.Y = target;
    }

    @Override
    public final Object n(ResultCompleter completer) {
        switch (X) {
            case 0:
                k_2 camera = (k_2) Y;
                camera.getClass();
                // The completer is passed to a task run on the camera's executor, so the
                // session-config update and the completion of the future happen there.
                camera.Y.execute((Runnable) new androidx.appcompat.app.Q_2(camera, 2, completer));
                return "updateSessionConfigAsync";
            case 1:
                G_2 processor = (G_2) Y;
                processor.getClass();
                throw null;
            case 2:
                K waiter = (K) Y;
                // Keeps the completer so that whoever holds the waiter can complete the future
                // later.
                waiter.a = completer;
                return "waitFor3AResult";
            default:
                L future = (L) Y;
                future.getClass();
                throw null;
        }
    }

    @Override
    public final Object apply(Object input) {
        y0_2 session = (y0_2) Y;
        Void voidResult = (Void) input;
        d0_2 callConfig = session.d;
        int state = session.h;
        // The transition is valid only from state 2; any other state fails this check, with the
        // state's name in the message.
        LifecycleScopes.checkArgument("Invalid state state:".concat(androidx.activity.b_2.z(state)), state == 2);
        List surfaces = session.g.b();
        List outputSurfaces = new ArrayList();
        for (A_2 surface : (List<A_2>) surfaces) {
            LifecycleScopes.checkArgument("Surface must be SessionProcessorSurface", false);
            androidx.activity.b_2.s(surface);
            outputSurfaces.add(null);
        }
        new P_2(callConfig, outputSurfaces);
        session.getClass();
        DebugLog.debug("ProcessingCaptureSession", "== onCaptureSessinStarted (id = " + session.l + ")");
        session.a.h();
        // The state becomes 3 before the queued work is replayed. The pending configuration is
        // applied first, then the stored value i, which is cleared so it is applied only once.
        session.h = 3;
        androidx.camera.core.impl.W_2 pendingConfig = session.f_3;
        if (pendingConfig != null) {
            session.g(pendingConfig);
        }
        if (session.i != null) {
            session.e(session.i);
            session.i = null;
        }
        return null;
    }
}
