// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class OfflineUtilsCreatorProxy implements OfflineUtilsCreator {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator";
    public final IBinder remote;

    public OfflineUtilsCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public Object newOfflineUtils(wrapping.ObjectWrapper wrapper, LoaderConfig config, int version) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(version);
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readStrongBinder();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
