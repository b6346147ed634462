// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class w1_2 implements v1_2 {
    public final List<String[]> events = new ArrayList<>();

    public void c(String event, String key1, String value1, String key2, String value2) {
        events.add(new String[]{event, key1, value1, key2, value2});
    }
}
