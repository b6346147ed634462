/*
 * Immutable snapshot of a RequestConfigBuilder. The constructor copies each field and converts the
 * matcher and the item collection into their own forms. equals and hashCode both use all ten
 * fields.
 */
package app.ads;

import java.util.Collection;
import java.util.Objects;

public class RequestConfig {
    public final int maxRetries;
    public final int retryDelay;
    public final boolean enabled;
    public final com.google.android.gms.internal.ads.y6_2 primaryKey;
    public final com.google.android.gms.internal.ads.y6_2 secondaryKey;
    public final com.google.android.gms.internal.ads.y6_2 tertiaryKey;
    public final com.google.android.gms.internal.ads.y6_2 quaternaryKey;
    public final int limit;
    public final com.google.android.gms.internal.ads.z6_2 matcher;
    public final com.google.android.gms.internal.ads.b7_2 items;

    static {
        RequestConfigBuilder builder = new RequestConfigBuilder();
        new RequestConfig(builder);
    }

    public RequestConfig(RequestConfigBuilder builder) {
        this.maxRetries = builder.maxRetries;
        this.retryDelay = builder.retryDelay;
        this.enabled = builder.enabled;
        this.primaryKey = builder.primaryKey;
        this.secondaryKey = builder.secondaryKey;
        this.tertiaryKey = builder.tertiaryKey;
        this.quaternaryKey = builder.quaternaryKey;
        this.limit = builder.limit;
        this.matcher = com.google.android.gms.internal.ads.z6_2.b(builder.matcher);
        Collection source = builder.items;
        int unusedValue = com.google.android.gms.internal.ads.b7_2.k;
        // Items are first copied to a new array, so later changes to the builder's collection do
        // not reach this config.
        Object[] array = source.toArray();
        this.items = com.google.android.gms.internal.ads.b7_2.o(array.length, array);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Uses getClass equality rather than instanceof, so an instance of a subclass never equals
        // a plain RequestConfig.
        if (obj != null && getClass() == obj.getClass()) {
            RequestConfig that = (RequestConfig) obj;

            // Primitive fields and keys are compared first, and the matcher and items are compared
            // only when all of them match.
            if (this.enabled == that.enabled && this.maxRetries == that.maxRetries
                    && this.retryDelay == that.retryDelay
                    && this.primaryKey.equals(that.primaryKey)
                    && this.secondaryKey.equals(that.secondaryKey)
                    && this.tertiaryKey.equals(that.tertiaryKey)
                    && this.quaternaryKey.equals(that.quaternaryKey)
                    && this.limit == that.limit) {
                com.google.android.gms.internal.ads.z6_2 matcher = this.matcher;
                com.google.android.gms.internal.ads.z6_2 otherMatcher = that.matcher;
                // A null matcher on this side throws NullPointerException instead of returning
                // false.
                Objects.requireNonNull(matcher);
                if (com.google.android.gms.internal.ads.i7_2.a(matcher, otherMatcher) && this.items.equals(that.items)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in a fixed order with multiplier 31; 961 and 923521 are 31 squared and
        // 31 to the fourth power. The starting constant and the Integer.MAX_VALUE terms are the
        // same for every instance, so only the fields change the result, and overflow simply
        // wraps.
        int result = ((((this.enabled ? 1 : 0) - 1048002209) * 31 + this.maxRetries) * 31 + this.retryDelay) * 31;
        int withPrimary = (this.primaryKey.hashCode() + result) * 961;
        int withSecondary = (((this.secondaryKey.hashCode() + withPrimary) * 961 + Integer.MAX_VALUE) * 31
                + Integer.MAX_VALUE) * 31;
        int withTertiary = (this.tertiaryKey.hashCode() + withSecondary) * 31;
        int withQuaternary = ((this.quaternaryKey.hashCode() + withTertiary) * 31 + this.limit) * 923521;
        int withMatcher = (this.matcher.hashCode() + withQuaternary) * 31;
        return this.items.hashCode() + withMatcher;
    }
}
