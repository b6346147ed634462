// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.concurrent.Executor;

public interface qf1 extends PendingFuture {
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
