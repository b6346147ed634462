// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

public final class i7_2 {
    public static boolean a(z6_2 first, z6_2 second) {
        return first == second || first.equals(second);
    }
}
