// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

import app.ads.EngineCallback;
import app.ads.EngineRequest;

public class u0_2 {
    public EngineRequest request;
    public EngineCallback callback;

    public void load(EngineRequest request, EngineCallback callback) {
        this.request = request;
        this.callback = callback;
    }
}
