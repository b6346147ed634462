// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public final class ConstantEntry {
    public final int value;

    public ConstantEntry(int value) {
        this.value = value;
    }
}
