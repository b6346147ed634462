// Stand-in for a Google Play services type (play-services is not on the classpath): only the members app/ads* use.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.os.Looper;

public class f_2 {
    public static final app.ads.lc1 i = new app.ads.lc1(Looper.getMainLooper());

    public static void g(Context context, String userAgent, String url) {
        new app.ads.RequestThread(url).start();
    }
}
