package app.network;

import app.coroutines.BlockRunner;
import app.coroutines.Dispatchers;

import app.dispatch.MainDispatcherHolder;
import app.scheduling.DefaultScheduler;
import app.session.SessionManager;
import app.session.SessionStore;
import app.util.CoroutineLauncher;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class TokenAuthenticator implements Authenticator {
    public final SessionManager dataCache;
    public final SessionStore refresher;

    public TokenAuthenticator(SessionManager dataCache, SessionStore refresher) {
        this.dataCache = dataCache;
        this.refresher = refresher;
    }

    /**
     * Returning null makes OkHttp stop and hand the 401 response back to the caller.
     */
    @Override
    public final Request authenticate(Route route, Response response) {
        int code = response.code();
        // The request is never retried; a 401 for a signed-in user starts the login job
        if (code == 401 && this.dataCache.getUserInfo() != null) {
            DefaultScheduler defaultDispatcher = Dispatchers.defaultDispatcher;
            // The job runs on the main dispatcher and is not awaited; each such 401 launches
            // another one.
            CoroutineLauncher.launch(BlockRunner.createScope(MainDispatcherHolder.dispatcher), null, 0, new LoginRequiredJob(this, null), 3);
            return null;
        }
        return null;
    }
}
