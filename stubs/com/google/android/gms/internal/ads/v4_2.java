// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

import app.ads.RequestKey;
import app.ads.ResolvedEntry;

public class v4_2 {
    public final Map<RequestKey, ResolvedEntry> entries = new HashMap<>();

    public ResolvedEntry b(RequestKey key) {
        return entries.get(key);
    }
}
