// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

public class e1_2 {
    public final Object first;
    public final Object second;

    private e1_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static e1_2 d(Object first, Object second) {
        return new e1_2(first, second);
    }

    public void a(Throwable error, String where) {
        app.ads.Logger.error(where, error);
    }
}
