// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.util.SparseArray;

public class vc0 {
    public final m42 flags;
    public final SparseArray<Descriptor> descriptors;

    public vc0(m42 flags, SparseArray<Descriptor> descriptors) {
        this.flags = flags;
        this.descriptors = descriptors;
    }
}
