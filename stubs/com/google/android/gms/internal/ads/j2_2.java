// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

public class j2_2 {
    public app.ads.n51 m;
    public app.ads.h51 n;
    public app.ads.c91 o;
    public app.ads.x51 p;
}
