// Stand-in for a Google Play services type (play-services is not on the classpath): only the members app/ads* use.
package com.google.android.gms.ads.mediation;

public interface b_2 {
    void e(y3.a_2 error);

    Object i(Object ad);
}
