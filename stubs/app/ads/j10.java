// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.List;

public interface j10 {
    List f(int group, j50 formats, int[] support);
}
