// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class ClientSignals extends Message {
    public static final ClientSignals DEFAULT = new ClientSignals();
    public int invokeResult;

    public static void setInvokeResult(ClientSignals signals, int result) {
        signals.invokeResult = result;
    }
}
