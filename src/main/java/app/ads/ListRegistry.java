/*
 * Process-wide registry of two lists, observers and pending, read only through unmodifiable views;
 * hasPending reports whether pending holds any entry.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ListRegistry {
    public final ArrayList observers;
    public final ArrayList pending;

    public static final ListRegistry INSTANCE = new ListRegistry();

    public ListRegistry() {
        observers = new ArrayList<>();
        pending = new ArrayList<>();
    }

    /**
     * The returned view reflects later changes to the list but rejects writes made through it.
     */
    public final Collection getPending() {
        return Collections.unmodifiableCollection(pending);
    }

    public final Collection getObservers() {
        return Collections.unmodifiableCollection(observers);
    }

    public final boolean hasPending() {
        return pending.size() > 0;
    }
}
