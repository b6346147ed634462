// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.os.Handler;
import android.os.Looper;

public class SystemHandlerFactory implements LooperHandlerFactory {
    @Override
    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
