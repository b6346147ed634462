// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class jw {
    public final i4.u_2 ad;

    public jw(i4.u_2 ad) {
        this.ad = ad;
    }
}
