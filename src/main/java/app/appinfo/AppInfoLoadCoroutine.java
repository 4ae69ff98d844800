/*
 * Reads the saved app info from the store's shared preferences and returns it in one step without
 * suspending. It yields an AppInfo when an SDK app id is stored and null otherwise.
 */
package app.appinfo;

import app.util.ResultUtils;

import app.intrinsics.CoroutineSingletons;

import app.coroutines.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.runtime.Unit;

public final class AppInfoLoadCoroutine extends SuspendLambda implements Function2 {
    public final AppInfoStore store;

    public AppInfoLoadCoroutine(AppInfoStore appinfostore, Continuation continuation) {
        super(2, continuation);
        store = appinfostore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppInfoLoadCoroutine appinfoloadcoroutine = new AppInfoLoadCoroutine(store, continuation);
        return appinfoloadcoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Each call builds a fresh instance bound to the same store and starts it with Unit as the
        // resume value.
        return ((AppInfoLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any preference is read.
        ResultUtils.throwOnFailure(obj);
        AppInfoStore appinfostore = store;
        int i = appinfostore.getPrefs().getInt("app_version", 0);
        String str = appinfostore.getPrefs().getString("sdk_app_id", null);
        AppInfo appinfo;
        // Only the id decides the result: a stored id with no saved version gives version 0, and a
        // saved version with no id gives null.
        if (str != null)
            appinfo = new AppInfo(str, i);
        else
            appinfo = null;

        return appinfo;
    }
}
