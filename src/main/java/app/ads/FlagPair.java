/*
 * Mutable pair of boolean flags that can be duplicated shallowly; clone and copy both go through
 * Object.clone and return equal field-by-field copies.
 */
package app.ads;

public final class FlagPair implements Cloneable {
    public boolean forceEnabled;
    public boolean adsEnabled;

    @Override
    public final Object clone() {
        try {
            return (FlagPair) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen because the class implements Cloneable, so the checked exception
            // becomes an AssertionError.
            throw new AssertionError();
        }
    }

    public final FlagPair copy() {
        try {
            return (FlagPair) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
