// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class CldListener implements Runnable {
    public final InitContext initContext;
    public final Signal signal;

    public CldListener(InitContext initContext, Signal signal) {
        this.initContext = initContext;
        this.signal = signal;
    }

    @Override
    public void run() {
        signal.setSuccess(true);
        initContext.signalSink.submit(signal.end());
    }
}
