/*
 * Holds one shared ConstantEntry, built with the value 0 and exposed as INSTANCE.
 */
package app.ads;

public final class ConstantsHolder {
    public static final ConstantEntry INSTANCE = new ConstantEntry(0);
}
