// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.BitSet;

public final class FlagSetBuilder {
    public final BitSet flags = new BitSet();

    public FlagSetBuilder add(int flag) {
        flags.set(flag);
        return this;
    }

    public FlagArray build() {
        return new FlagArray(flags.stream().toArray());
    }
}
