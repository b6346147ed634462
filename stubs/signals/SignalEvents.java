// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package signals;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SignalEvents {
    @SafeVarargs
    public static void report(List<Map<String, String>> eventLog, Object requestInfo, String action, Pair<String, String>... params) {
        Map<String, String> event = new HashMap<>();
        event.put("action", action);
        for (Pair<String, String> param : params) {
            event.put(param.first, param.second);
        }
        eventLog.add(event);
    }
}
