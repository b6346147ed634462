// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.util.SparseArray;

public class TrackSet {
    public final SparseArray<Object> tracks = new SparseArray<>();
}
