package app.util;

import dagger.hilt.EntryPoints;

import kotlin.ResultKt;

/** Small helpers the generated and coroutine code calls. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The entry point of the given type on a component, or on the holder of one. */
    public static Object getEntryPoint(Class entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    /** Rethrows the failure a resumed coroutine result carries. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
