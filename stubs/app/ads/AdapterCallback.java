// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import com.google.android.gms.internal.ads.t1_2;

public class AdapterCallback {
    public final InitContext initContext;
    public final Object lock;
    public final String adapterName;
    public final long startTime;
    public final Signal signal;
    public final t1_2 result;
    public String failure;

    public AdapterCallback(InitContext initContext, Object lock, String adapterName, long startTime, Signal signal, t1_2 result) {
        this.initContext = initContext;
        this.lock = lock;
        this.adapterName = adapterName;
        this.startTime = startTime;
        this.signal = signal;
        this.result = result;
    }

    public void onSuccess() {
        synchronized (lock) {
            result.b(Boolean.TRUE);
        }
    }

    public void onFailure(String message) {
        synchronized (lock) {
            failure = message;
            result.b(Boolean.FALSE);
        }
    }
}
