// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class FeatureFlags {
    public static final AtomicReference<Object> keySwitch = new AtomicReference<>(Boolean.FALSE);
}
