// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.Map;
import java.util.concurrent.Executor;

public class HandlerCoordinator {
    public Executor executor;
    public String requiredParam;

    public static boolean accepts(HandlerCoordinator coordinator, Map params) {
        return params != null && (coordinator.requiredParam == null || params.containsKey(coordinator.requiredParam));
    }
}
