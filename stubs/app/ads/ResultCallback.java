// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
