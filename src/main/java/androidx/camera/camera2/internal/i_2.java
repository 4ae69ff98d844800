/*
 * Resolves a future that waits for a given session update id by registering a d_2 that holds the
 * id and the completer with the session. The returned tag includes the id, for example
 * "waitForSessionUpdateId:5".
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;

import async.ResultCompleter;

public final class i_2 implements CallbackToFutureAdapter$Resolver {
    public final k_2 X;
    public final long Y;

    public i_2(k_2 session, long updateId) {
        this.X = session;
        this.Y = updateId;
    }

    @Override
    public final Object n(ResultCompleter completer) {
        k_2 session = this.X;
        session.getClass();
        long updateId = this.Y;
        session.a(new d_2(updateId, completer));
        return "waitForSessionUpdateId:" + updateId;
    }
}
