// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class FlagStore {
    public final Map<ConfigFlag, Object> overrides = new HashMap<>();

    public Object get(ConfigFlag flag) {
        return overrides.containsKey(flag) ? overrides.get(flag) : flag.defaultValue;
    }
}
