// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package client;

public interface AdListenerBridge {
    void onStarted();
}
