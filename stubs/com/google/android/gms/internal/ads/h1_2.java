// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

public class h1_2 {
    public String p;
    public String r;
}
