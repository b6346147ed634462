// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class Dispatcher {
    public final ArrayDeque<BindingTask> queued = new ArrayDeque<>();
    public final List<BindingTask> delivered = new ArrayList<>();

    public void queueEvent(int eventId, BindingTask task) {
        queued.add(task);
    }

    public void flushEvents() {
        while (!queued.isEmpty()) {
            delivered.add(queued.poll());
        }
    }
}
