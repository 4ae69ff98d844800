/*
 * Receives connection-progress and sign-in callbacks for one API client and forwards them to that
 * client's connection, found in the manager's connection map by the key Z. A second constructor
 * instead stores a camera, a j0_2 built from its characteristics, and an executor in the same
 * fields. The sign-in result is kept in c0 and d0 and passed to the client only when X is set.
 */
package androidx.camera.camera2.internal;

import android.util.Log;

import api.ApiConnection;
import api.ApiManager;
import api.ClientKey;
import app.dispatch.ApiClientImpl;
import status.ConnectionStatus;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.zacs;
import com.google.android.gms.common.internal.BaseGmsClient$ConnectionProgressReportCallbacks;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class i0_2 implements BaseGmsClient$ConnectionProgressReportCallbacks, zacs {
    public ApiManager e0;
    public Object c0;
    public Set d0;
    public boolean X;
    public final Object Y;
    public final Object Z;

    public i0_2(ApiManager apiManager, ApiClientImpl client, ClientKey key) {
        this.e0 = apiManager;
        this.c0 = null;
        this.d0 = null;
        this.X = false;
        this.Y = client;
        this.Z = key;
    }

    @Override
    public final void b(ConnectionStatus status) {
        // When no connection is registered for the key, the failure is dropped.
        ApiConnection connection = (ApiConnection) this.e0.connections.get((ClientKey) this.Z);
        if (connection != null) {
            connection.onConnectionFailed(status);
        }
    }

    @Override
    public final void c(int i) {
        ApiConnection connection = (ApiConnection) this.e0.connections.get((ClientKey) this.Z);
        if (connection != null) {
            // Connections marked failOnSuspend treat a suspension as a failure with status 17
            // instead of reporting it as a suspension.
            if (connection.failOnSuspend) {
                connection.onConnectionFailed(new ConnectionStatus(17));
            } else {
                connection.onConnectionSuspended(i);
            }
        }
    }

    @Override
    public final void f(ConnectionStatus status) {
        // The status is handled on the manager's handler instead of on the calling thread.
        this.e0.handler.post(new androidx.appcompat.widget.i_2(this, 8, status));
    }

    @Override
    public final void a(IAccountAccessor accountAccessor, Set set) {
        // A null accessor or null scope set is logged and reported as a failure with status 4, and
        // the stored values stay unchanged.
        if (accountAccessor == null || set == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            b(new ConnectionStatus(4));
        } else {
            this.c0 = accountAccessor;
            this.d0 = set;
            if (this.X) {
                ((Api$Client) this.Y).b((IAccountAccessor) this.c0, this.d0);
            }
        }
    }

    /**
     * Here Y holds the camera, Z a j0_2 wrapping the characteristics, and c0 the executor; e0 and
     * d0 keep their default nulls.
     */
    public i0_2(k_2 camera, androidx.camera.camera2.internal.compat.s_2 characteristics, androidx.camera.core.impl.utils.executor.h_2 executor) {
        this.X = false;
        this.Y = camera;
        this.Z = new j0_2(characteristics);
        this.c0 = executor;
    }
}
