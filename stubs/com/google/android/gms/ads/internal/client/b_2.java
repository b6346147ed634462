// Stand-in for a Google Play services type (play-services is not on the classpath): only the members app/ads* use.
package com.google.android.gms.ads.internal.client;

import android.view.ViewGroup;

public class b_2 {
    public ViewGroup l;
}
