// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;

public class y1_2 implements app.ads.SourceRef {
    public WeakReference<Object> t;
}
