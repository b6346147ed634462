// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

public class p8 extends t1_2 {
    public p8(app.ads.LoadException error) {
        c(error);
    }
}
