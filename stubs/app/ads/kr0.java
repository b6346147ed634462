// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class kr0 {
    public final jf1 callback;

    public kr0(jf1 callback) {
        this.callback = callback;
    }

    public Object apply(Throwable failure) {
        callback.u(failure);
        return null;
    }
}
