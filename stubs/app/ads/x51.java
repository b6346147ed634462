// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class x51 {
    public final List<Object> sent = new ArrayList<>();

    public void a(Object report) {
        sent.add(report);
    }
}
