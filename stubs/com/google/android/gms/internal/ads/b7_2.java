// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package com.google.android.gms.internal.ads;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class b7_2 extends AbstractSet<Object> {
    public static int k;
    private final Set<Object> items;

    private b7_2(Set<Object> items) {
        this.items = Collections.unmodifiableSet(items);
    }

    public static b7_2 o(int count, Object[] elements) {
        return new b7_2(new LinkedHashSet<>(Arrays.asList(elements).subList(0, count)));
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
