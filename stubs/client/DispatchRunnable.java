// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package client;

import app.ads.SignalLoader;

public class DispatchRunnable implements Runnable {
    public final Object target;

    public DispatchRunnable(app.ads.OneShotHandler handler) {
        this.target = handler;
    }

    public DispatchRunnable(SignalLoader loader) {
        this.target = loader;
    }

    @Override
    public void run() {
        if (target instanceof SignalLoader) {
            SignalLoader loader = (SignalLoader) target;
            loader.future.b(loader.key);
        }
    }
}
