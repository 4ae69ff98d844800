/*
 * Adds the authorization, device, platform and version headers to every outgoing OkHttp request.
 * The token comes from the signed-in user when there is one. Otherwise a guest token is generated
 * once, kept on the shared SessionManager and saved in the background. Any failure while building
 * or sending the request is logged, tracked as a NETWORK_ERROR event and rethrown as an
 * IOException.
 */
package app.network;


import app.logging.Logger;
import app.session.SessionManager;
import app.session.GuestTokenSaver;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.evrevia.ai.felotranslator.analytics.AnalyticsTool;
import com.evrevia.ai.felotranslator.model.entities.UserInfo;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthorizationInterceptor implements Interceptor {
    /**
     * The shared session holder. It is also the lock object that guards userInfo and token.
     */
    public final SessionManager dataCache;
    public final Context context;
    public final AnalyticsTool analyticsTool;

    public AuthorizationInterceptor(SessionManager dataCache, Context context, AnalyticsTool analyticsTool) {
        this.dataCache = dataCache;
        this.context = context;
        this.analyticsTool = analyticsTool;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String deviceId = this.dataCache.getDeviceId();
        SessionManager dataCache = this.dataCache;
        String token;
        // Locking here means concurrent requests that find no token agree on a single generated
        // guest token instead of each making their own.
        synchronized (dataCache) {
            UserInfo userInfo = dataCache.userInfo;
            if (userInfo != null) {
                token = userInfo.getToken();
            } else {
                // Without a signed-in user a generated token is created once and saved
                if (dataCache.token == null || dataCache.token.length() == 0) {
                    dataCache.token = UUID.randomUUID().toString();
                    // The save runs on the IO dispatcher and is not awaited, so this request goes
                    // ahead with the in-memory token while the save may still be running.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GuestTokenSaver(dataCache).invoke(continuation));
                }
                token = dataCache.token;
            }
        }
        try {
            Request.Builder builder = request.newBuilder().header("Content-Type", "application/json").header("Authorization", String.valueOf(token)).header("deviceId", deviceId).header("platform", "android").header("alpha", "true").header("flavorType", "STRIPE");
            long versionCode = 0L;
            try {
                PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
                // On API 28 and above the long version code is used; older releases only have the
                // int field.
                versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            } catch (Exception ignored) {
                // the version code stays 0 when the package lookup fails
            }
            // The try block also covers chain.proceed, so failures from later interceptors and
            // from the network pass through the logging and tracking below.
            return chain.proceed(builder.header("appVersionId", String.valueOf(versionCode)).header("User-Agent", "Android").build());
        } catch (Exception e) {
            String[] strArr = new String[2];
            strArr[0] = "AuthorizationInterceptor";
            String message = e.getMessage();
            strArr[1] = message == null ? "Unknown error" : message;
            Logger.logError(strArr);
            String message2 = e.getMessage();
            Map map = MapsKt.mapOf(TuplesKt.to("error", message2 == null ? "Unknown error" : message2));
            this.analyticsTool.trackEvent("NETWORK_ERROR", map);
            // An IOException is rethrown as is. Any other exception is wrapped, so callers only
            // ever receive the type that intercept declares.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException(e);
        }
    }
}
