// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public final class LoadTimer {
    public long startMillis;

    public void start() {
        startMillis = System.currentTimeMillis();
    }
}
