// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class g70 {
    public final List<Object[]> events = new ArrayList<>();

    public void B1(String origin, String name, Bundle params) {
        events.add(new Object[]{origin, name, params});
    }
}
