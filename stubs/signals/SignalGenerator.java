// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package signals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SignalGenerator {
    public final List<Map<String, String>> eventLog = new ArrayList<>();
    public Object requestInfo;
}
