// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package requests;

import android.os.RemoteException;

public interface AdLoaderService {
    void loadAd(Object request) throws RemoteException;
}
