// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

public class p1_2 {
    public Object e;
    public Object f;
    public final com.google.android.gms.ads.internal.util.e_2 settings = new com.google.android.gms.ads.internal.util.e_2();

    public void f(Throwable error, String where) {
        e1_2.d(e, f).a(error, where);
    }

    public Object c() {
        return settings;
    }
}
