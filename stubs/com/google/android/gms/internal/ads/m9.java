// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import app.ads.Descriptor;
import app.ads.Dispatcher;

public class m9 {
    public final SparseArray<Descriptor> m = new SparseArray<>();
    public Dispatcher n = new Dispatcher();

    public Descriptor l() {
        return new Descriptor();
    }

    public Descriptor m() {
        return new Descriptor();
    }
}
