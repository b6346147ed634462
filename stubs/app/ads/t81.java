// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class t81 {
    public final List<p81> notified = new ArrayList<>();

    public void a(p81 request) {
        notified.add(request);
    }
}
