/*
 * Provider that returns the module's stored WeakReference itself rather than its referent, and
 * throws NullPointerException with a message when no reference is stored.
 */
package app.ads;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class WeakReferenceProvider implements InstanceProvider {
    public final ReferenceModule source;

    public WeakReferenceProvider(ReferenceModule source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        WeakReference ref = (WeakReference) source.reference;
        // The check covers only the reference; its referent may still be null when it is used.
        Objects.requireNonNull(ref, "Cannot return null from a non-@Nullable @Provides method");
        return ref;
    }
}
