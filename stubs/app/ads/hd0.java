// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.concurrent.Executor;

public class hd0 {
    public Executor a;
    public boolean finished;

    public static void a(hd0 handler) {
        handler.finished = true;
    }
}
