// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final ListeningExecutor background = Executors.newCachedThreadPool()::execute;
}
