// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import com.google.android.gms.internal.ads.t1_2;

public class SignalLoader {
    public final Object lock = new Object();
    public int state = 1;
    public boolean started;
    public String key;
    public final LoadTimer timer = new LoadTimer();
    public final t1_2 future = new t1_2();
}
