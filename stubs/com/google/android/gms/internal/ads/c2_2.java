// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class c2_2 {
    public final List<Uri> received = new ArrayList<>();

    public void n(Uri uri) {
        received.add(uri);
    }
}
