// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class j1_2 {
    public static final Set<Object> l = Collections.synchronizedSet(new HashSet<>());
}
