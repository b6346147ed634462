// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class AdEventHub {
    public final ListenerSet listeners = new ListenerSet();
    public final ListenerSet completionListeners = new ListenerSet();
}
