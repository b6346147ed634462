// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import com.google.android.gms.internal.ads.t1_2;

public class EntryCallback implements Runnable {
    public final InitContext initContext;
    public final Object lock;
    public final t1_2 result;
    public final String adapterName;
    public final long startTime;
    public final Signal signal;

    public EntryCallback(InitContext initContext, Object lock, t1_2 result, String adapterName, long startTime, Signal signal) {
        this.initContext = initContext;
        this.lock = lock;
        this.result = result;
        this.adapterName = adapterName;
        this.startTime = startTime;
        this.signal = signal;
    }

    @Override
    public void run() {
        synchronized (lock) {
            signal.setSuccess(result.failure == null && Boolean.TRUE.equals(result.value));
            initContext.signalSink.submit(signal.end());
        }
    }
}
