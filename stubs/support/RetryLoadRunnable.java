// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package support;

import com.google.android.gms.internal.ads.u0_2;

import app.ads.EngineCallback;
import app.ads.EngineRequest;

public class RetryLoadRunnable implements Runnable {
    public final u0_2 engine;
    public final EngineRequest request;
    public final EngineCallback callback;

    public RetryLoadRunnable(u0_2 engine, EngineRequest request, EngineCallback callback) {
        this.engine = engine;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        engine.load(request, callback);
    }
}
