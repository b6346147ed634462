// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public interface jf1 extends ResultCallback {
    void h(Object result);

    void u(Throwable failure);

    @Override
    default void onSuccess(Object result) {
        h(result);
    }

    @Override
    default void onFailure(Throwable failure) {
        u(failure);
    }
}
