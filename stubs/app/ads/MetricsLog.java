// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetricsLog {
    public final List<String> adapters = new ArrayList<>();
    public final List<Map<String, String>> entries = new ArrayList<>();

    public synchronized void markAdapter(String adapterName) {
        adapters.add(adapterName);
    }

    public Map<String, String> newEntry() {
        return new HashMap<>();
    }
}
