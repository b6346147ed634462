// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class t0_2 {
    public WebView i;
}
