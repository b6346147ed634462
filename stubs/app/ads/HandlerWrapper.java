// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
