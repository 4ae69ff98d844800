/*
 * Abstract Binder base that implements the same interface as the proxy and declares only a zero
 * default code.
 */
package advertising.identifier;

import android.os.Binder;
import android.os.IInterface;

import com.google.android.gms.internal.ads_identifier.zzf;

public abstract class AdvertisingIdServiceStub extends Binder implements zzf, IInterface {
    public static final int DEFAULT_CODE = 0;
}
