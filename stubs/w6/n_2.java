// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package w6;

import java.util.HashSet;
import java.util.Set;

public class n_2 {
    public final Object f = new Object();
    public final Set<Object> e = new HashSet<>();
}
