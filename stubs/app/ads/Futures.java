// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import com.google.android.gms.internal.ads.t1_2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Futures {
    public static PendingFuture immediateFuture(Object value) {
        t1_2 future = new t1_2();
        future.b(value);
        return future;
    }

    public static PendingFuture withTimeout(t1_2 future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        scheduler.schedule(() -> future.c(new TimeoutException()), timeout, unit);
        return future;
    }
}
