// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

public class e2_2 {
    public static int i0;
    public c2_2 u;
}
