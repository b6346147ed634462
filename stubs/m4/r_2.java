// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package m4;

import app.ads.hd0;
import app.ads.jf1;
import app.ads.qf1;

public class r_2 {
    public final hd0 handler;
    public final jf1 callback;
    public final qf1 step;

    public r_2(hd0 handler, jf1 callback, qf1 step) {
        this.handler = handler;
        this.callback = callback;
        this.step = step;
    }

    public qf1 apply(Object previous) {
        return step;
    }
}
