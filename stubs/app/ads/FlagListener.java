// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public interface FlagListener {
    void onFlagChanged(int number, boolean on);
}
