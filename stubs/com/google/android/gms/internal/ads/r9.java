// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

import app.ads.TrackInfo;

public class r9 {
    public interface Listener {
        void p(long durationUs, boolean seekable, boolean live);
    }

    public TrackInfo D;
    public Object w;
    public long E;
    public long K;
    public boolean F;
    public int G;
    public boolean A;
    public Listener n;
    public boolean loading;

    public void x() {
        loading = true;
    }
}
