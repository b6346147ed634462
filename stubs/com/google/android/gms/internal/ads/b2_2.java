// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

public interface b2_2 {
    void z0(String value, app.ads.fs callback);
}
