// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class dx {
    public final nv adapter;

    public dx(nv adapter) {
        this.adapter = adapter;
    }
}
