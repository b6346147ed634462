// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

public class c1_2 {
    public Object j;
    public Object k;
    public Object l;
}
