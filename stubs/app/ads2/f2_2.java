// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads2;

import app.ads.ek0;
import app.ads.qf1;

public class f2_2 implements Runnable {
    public final qf1 future;
    public final ek0 callback;

    public f2_2(qf1 future, ek0 callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        com.google.android.gms.internal.ads.t1_2 done = (com.google.android.gms.internal.ads.t1_2) future;
        if (done.failure != null) {
            callback.u(done.failure);
        } else {
            callback.h(done.value);
        }
    }
}
