// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package t6;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class e1_2 {
    public static final PackLog g = new PackLog("AssetPackSessions");
    public final Map<Integer, b1_2> e = new HashMap<>();
    public d1_2 b;
    public PackListener c;

    public b1_2 a(int sessionId) {
        return e.get(sessionId);
    }

    public void b(w0_2 task) {
        task.run();
    }

    public static String c(Bundle bundle) {
        ArrayList<String> names = bundle.getStringArrayList("pack_names");
        return names == null || names.isEmpty() ? null : names.get(0);
    }
}
