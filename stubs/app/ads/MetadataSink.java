// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.Map;

public interface MetadataSink {
    void dispatchEvent(String name, Map params);
}
