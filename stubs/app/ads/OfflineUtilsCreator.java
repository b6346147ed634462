// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface OfflineUtilsCreator extends IInterface {
    Object newOfflineUtils(wrapping.ObjectWrapper wrapper, LoaderConfig config, int version) throws RemoteException;
}
