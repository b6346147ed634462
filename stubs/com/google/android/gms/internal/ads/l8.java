// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.CldListener;
import app.ads.PendingFuture;

public class l8 {
    public final boolean allMustSucceed;

    public l8(y6_2 futures, boolean allMustSucceed, Executor executor, CldListener listener) {
        this.allMustSucceed = allMustSucceed;
        AtomicInteger remaining = new AtomicInteger(futures.size());
        if (futures.isEmpty()) {
            executor.execute(listener);
        }
        for (Object future : futures) {
            ((PendingFuture) future).addListener(() -> {
                if (remaining.decrementAndGet() == 0) {
                    executor.execute(listener);
                }
            }, Runnable::run);
        }
    }
}
