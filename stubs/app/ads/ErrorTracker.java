// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class ErrorTracker {
    public final List<Throwable> errors = new ArrayList<>();

    public synchronized void record(Throwable error) {
        errors.add(error);
    }
}
