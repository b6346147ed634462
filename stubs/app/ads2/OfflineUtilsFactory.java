// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads2;

public abstract class OfflineUtilsFactory {
    public abstract Object fallback();

    public abstract Object createRemoteBridge(RemoteCreator creator);

    public abstract Object createOfflineUtils();
}
