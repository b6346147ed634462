// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class MetadataWebView implements MetadataSink {
    public final Map<String, Map> events = new HashMap<>();

    @Override
    public void dispatchEvent(String name, Map params) {
        events.put(name, params);
    }
}
