// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package helpers;

import app.ads.Signal;

public final class CharUtils {
    public static Signal createSignal(Object signalContext, int type) {
        Signal signal = new Signal();
        signal.type = type;
        return signal;
    }
}
