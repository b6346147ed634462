// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class v22 {
    public final int group;
    public final j50 formats;
    public final int index;
    public final n22 info;
    public final int support;
    public final boolean withinLimit;

    public v22(int group, j50 formats, int index, n22 info, int support, boolean withinLimit) {
        this.group = group;
        this.formats = formats;
        this.index = index;
        this.info = info;
        this.support = support;
        this.withinLimit = withinLimit;
    }
}
