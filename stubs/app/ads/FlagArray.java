// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public final class FlagArray {
    public final int[] values;

    public FlagArray(int[] values) {
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    public int get(int index) {
        return values[index];
    }
}
