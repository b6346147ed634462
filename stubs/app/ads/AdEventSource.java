// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class AdEventSource {
    public final ListenerSet listeners = new ListenerSet();
    public final EventTracker primaryTracker = new EventTracker();
    public final EventTracker secondaryTracker = new EventTracker();

    public ListenerSet getListeners() {
        return listeners;
    }

    public EventTracker getPrimaryTracker() {
        return primaryTracker;
    }

    public EventTracker getSecondaryTracker() {
        return secondaryTracker;
    }
}
