// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class SignalSink {
    public final List<Signal> submitted = new ArrayList<>();

    public synchronized void submit(Signal signal) {
        submitted.add(signal);
    }
}
