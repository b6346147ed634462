// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.Collection;

import app.ads.CldConfig;
import app.ads.td1;

public final class y6_2 extends AbstractList<Object> implements CldConfig {
    public static final y6_2 j = new y6_2(new Object[0]);
    private final Object[] items;

    private y6_2(Object[] items) {
        this.items = items;
    }

    public static td1 n() {
        return new td1();
    }

    public static y6_2 p(Collection<?> items) {
        return new y6_2(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
