/*
 * Handles OkHttp authentication challenges. It returns null in every case, so OkHttp never retries
 * the failed request. For a 401 response while a user is signed in, it first launches a
 * LoginRequiredJob on the main dispatcher. That job is not awaited, so the original call fails
 * with its 401 response while the job runs separately.
 */
package app.network;

import app.session.SessionManager;
import app.session.SessionStore;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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

    @Override
    public final Request authenticate(Route route, Response response) {
        int code = response.code();
        // The request is never retried; a 401 for a signed-in user starts the login job
        if (code == 401 && this.dataCache.getUserInfo() != null) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The job runs in a new scope on the main dispatcher, and this authenticator is passed
            // to it as its context.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoginRequiredJob(this).invoke(continuation));
            return null;
        }
        return null;
    }
}
