// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import com.google.android.gms.internal.ads.y6_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class RequestConfigBuilder {
    public int maxRetries;
    public int retryDelay;
    public boolean enabled;
    public y6_2 primaryKey = y6_2.j;
    public y6_2 secondaryKey = y6_2.j;
    public y6_2 tertiaryKey = y6_2.j;
    public y6_2 quaternaryKey = y6_2.j;
    public int limit;
    public Map<Object, Object> matcher = new HashMap<>();
    public Collection<Object> items = new ArrayList<>();
}
