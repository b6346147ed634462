// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.Arrays;
import java.util.List;

public class c91 {
    public List<Object> b(n51 request, h51 response, boolean flag, String first, String second, Object extra) {
        return Arrays.asList(request, response, flag, first, second, extra);
    }
}
