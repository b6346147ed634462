// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.os.Handler;
import android.os.Looper;

public class lc1 extends Handler {
    public lc1(Looper looper) {
        super(looper);
    }
}
