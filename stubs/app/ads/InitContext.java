// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class InitContext {
    public Object signalContext;
    public MetricsLog metricsLog = new MetricsLog();
    public ListenerSet listeners = new ListenerSet();
    public Executor executor;
    public ScheduledExecutorService scheduler;
    public Executor backgroundExecutor;
    public AdapterFactory adapterFactory;
    public ErrorTracker errorTracker = new ErrorTracker();
    public SignalSink signalSink = new SignalSink();
    public final Map<String, Boolean> adapterReady = new HashMap<>();

    public void updateAdapterStatus(String adapterName, boolean ready, String description, int latency) throws RemoteException {
        adapterReady.put(adapterName, ready);
    }
}
