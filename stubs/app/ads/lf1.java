// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import com.google.android.gms.internal.ads.t1_2;

import java.util.concurrent.Executor;

public final class lf1 {
    public static qf1 k(Object value) {
        return (qf1) Futures.immediateFuture(value);
    }

    public static qf1 i(qf1 input, Class<? extends Throwable> type, kr0 fallback, Executor executor) {
        t1_2 in = (t1_2) input;
        t1_2 out = new t1_2();
        in.a(() -> {
            if (in.failure == null) {
                out.b(in.value);
            } else if (type.isInstance(in.failure)) {
                out.b(fallback.apply(in.failure));
            } else {
                out.c(in.failure);
            }
        }, executor);
        return out;
    }

    public static qf1 n(qf1 input, m4.r_2 function, Executor executor) {
        t1_2 in = (t1_2) input;
        t1_2 out = new t1_2();
        in.a(() -> {
            if (in.failure != null) {
                out.c(in.failure);
                return;
            }
            t1_2 next = (t1_2) function.apply(in.value);
            next.a(() -> {
                if (next.failure != null) {
                    out.c(next.failure);
                } else {
                    out.b(next.value);
                }
            }, Runnable::run);
        }, executor);
        return out;
    }
}
