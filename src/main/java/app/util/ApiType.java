/*
 * Two API kinds with fixed numbers, which b() returns: UNKNOWN is 0 and TRANSLATE is 1.
 */
package app.util;

import com.google.android.gms.internal.mlkit_common.zzbl;

public enum ApiType
        implements zzbl {

    UNKNOWN(0),
    TRANSLATE(1);

    public final int value;

    ApiType(int value) {
        this.value = value;
    }

    @Override
    public final int b() {
        return value;
    }
}
