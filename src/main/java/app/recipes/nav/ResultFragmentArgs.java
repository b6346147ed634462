/*
 * Holds the result screen's single argument, the recipe type to list. It is read from a navigation
 * Bundle through fromBundle and the nested loader, which rejects both a missing key and a null
 * value.
 */
package app.recipes.nav;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed arguments for the result screen, read back from the bundle the navigation actions write.
 */
public final class ResultFragmentArgs {

    public final String recipeType;

    public ResultFragmentArgs(String recipeType) {
        this.recipeType = recipeType;
    }

    public static final ResultFragmentArgs fromBundle(Bundle bundle) {
        return ResultArgsLoader.parse(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultFragmentArgs)) {
            return false;
        }
        ResultFragmentArgs that = (ResultFragmentArgs) other;
        if (!(Intrinsics.areEqual(this.recipeType, that.recipeType))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes recipeType, the only field equals compares, so equal instances share a hash.
        return this.recipeType.hashCode();
    }

    @Override
    public String toString() {
        return "ResultFragmentArgs(recipeType=" + this.recipeType + ')';
    }

    public static final class ResultArgsLoader {

        /**
         * Fails in two distinct ways: a bundle without "recipeType" and a bundle where that key
         * maps to null each raise IllegalArgumentException with its own message.
         */
        public static final ResultFragmentArgs parse(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any read so parcelled values in the bundle unpack with
            // this class's loader.
            bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("recipeType")) {
                throw new IllegalArgumentException("Required argument \"recipeType\" is missing and does not have an android:defaultValue");
            } else {
                // getString returns null both for an explicit null and for a non-string value
                // under this key, and the check below rejects both.
                String recipeType = bundle.getString("recipeType");
                if (recipeType == null) {
                    throw new IllegalArgumentException("Argument \"recipeType\" is marked as non-null but was passed a null value.");
                } else {
                    // Reached only with a non-null recipeType, such as "Soups", which becomes
                    // ResultFragmentArgs(recipeType=Soups).
                    return new ResultFragmentArgs(recipeType);
                }
            }
        }
    }
}
