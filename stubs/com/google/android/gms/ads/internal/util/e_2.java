// Stand-in for a Google Play services type (play-services is not on the classpath): only the members app/ads* use.
package com.google.android.gms.ads.internal.util;

public class e_2 {
    public String e;

    public e_2 e() {
        return this;
    }
}
