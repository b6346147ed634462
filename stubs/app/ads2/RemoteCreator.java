// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads2;

public interface RemoteCreator {
    Object newOfflineUtils(wrapping.ObjectWrapper wrapper, app.ads.LoaderConfig config, int version);
}
