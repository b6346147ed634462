// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;

public class a5_2 {
    public final Deque<Object> a = new ArrayDeque<>();
}
