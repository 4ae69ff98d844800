/*
 * Client-side proxy that calls a remote advertising-ID service through an IBinder. Each query puts
 * the interface token into a fresh Parcel and passes it to transactAndCheck with a transaction
 * code: 1 for the string query, 2 for the boolean one. The query then reads one value from the
 * reply and recycles it. transactAndCheck recycles the request parcel in every case and hands the
 * reply to the caller, who owns it.
 */
package advertising.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads_identifier.zzf;

public final class AdvertisingIdServiceProxy implements zzf, IInterface {
    public final IBinder remote;

    public AdvertisingIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final String c() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = transactAndCheck(data, 1);

        String res = reply.readString();
        reply.recycle();
        return res;
    }

    @Override
    public final boolean e() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int i = ParcelCodec.marker;
        data.writeInt(1);
        Parcel reply = transactAndCheck(data, 2);
        // Any nonzero int in the reply counts as true.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    public final Parcel transactAndCheck(Parcel data, int code) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            remote.transact(code, data, parcel, 0);
            // readException rethrows an exception that the remote side wrote into the reply, so
            // the caller never reads a result from a failed call.
            parcel.readException();
        } catch (RuntimeException e) {
            // On a runtime exception, which includes those rethrown by readException, the reply is
            // recycled before the exception propagates.
            parcel.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return parcel;
    }
}
