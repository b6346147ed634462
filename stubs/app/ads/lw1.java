// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public interface lw1 {
    void s(i00 info, vc0 event);

    void x(kw1 info, br1 arg);
}
