// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public final class FlagSet {
    public final FlagArray flags;

    public FlagSet(FlagArray flags) {
        this.flags = flags;
    }
}
