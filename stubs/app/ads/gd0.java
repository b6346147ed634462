// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.List;

public class gd0 {
    public List<qf1> a;
}
