// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads2;

import app.ads.jf1;

public class s2_2 implements Runnable {
    public final jf1 callback;

    public s2_2(jf1 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.h(null);
    }
}
