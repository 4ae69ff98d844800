/*
 * Saves and loads app info in shared preferences that are opened lazily on first use. a() switches
 * to the context given at construction and reads the stored id and version there, while b() writes
 * them back.
 */
package app.appinfo;

import android.content.Context;
import android.content.SharedPreferences;

import app.checks.ComposeUtils;
import app.util.CoroutineLauncher;

import app.prefs.PrefsProvider;

import com.stripe.android.stripe3ds2.init.DefaultAppInfoRepository$Store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import app.runtime.Lazy2;

public final class AppInfoStore implements DefaultAppInfoRepository$Store {
    public final int appVersion;
    public final CoroutineContext coroutineContext;
    public final Lazy2 prefs;


    public AppInfoStore(Context context, int i, CoroutineContext coroutinecontext) {
        appVersion = i;
        coroutineContext = coroutinecontext;
        // Nothing is opened until the first getPrefs call, and both a() and b() go through that
        // call.
        prefs = new Lazy2(new PrefsProvider(context, 6));
    }

    public final SharedPreferences getPrefs() {
        Object value = prefs.getValue();
        ComposeUtils.requireNonNullConcat(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    @Override
    public final Object a(Continuation continuation) {
        AppInfoLoadCoroutine appinfoloadcoroutine = new AppInfoLoadCoroutine(this, null);
        Object obj = CoroutineLauncher.withContext(continuation, coroutineContext, appinfoloadcoroutine);
        return obj;
    }

    @Override
    public final void b(AppInfo appinfo) {
        // The version stored is this store's appVersion from the constructor, not appinfo.version,
        // so a later a() reports the version the store was created with. apply() saves without
        // waiting.
        getPrefs().edit().putInt("app_version", appVersion).putString("sdk_app_id", appinfo.sdkAppId).apply();
    }
}
