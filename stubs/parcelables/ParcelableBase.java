// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package parcelables;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
