// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.os.RemoteException;

public interface sw {
    void s(y3.a_2 error) throws RemoteException;

    void q(String message) throws RemoteException;

    void C1(jw ad) throws RemoteException;
}
