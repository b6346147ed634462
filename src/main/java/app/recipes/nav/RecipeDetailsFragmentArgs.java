/*
 * Holds the two arguments of the recipe details screen, read back from a navigation Bundle.
 * fromBundle delegates to the nested loader, which requires "recipeID" and treats
 * "comeFromNotification" as optional with a default of false. equals and hashCode use both fields,
 * so parsing the same Bundle twice gives equal objects.
 */
package app.recipes.nav;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeDetailsFragmentArgs {

    public final int recipeID;
    public final boolean comeFromNotification;

    public RecipeDetailsFragmentArgs(int recipeID, boolean comeFromNotification) {
        this.recipeID = recipeID;
        this.comeFromNotification = comeFromNotification;
    }

    public static final RecipeDetailsFragmentArgs fromBundle(Bundle bundle) {
        return RecipeDetailsArgsLoader.parse(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecipeDetailsFragmentArgs)) {
            return false;
        }
        RecipeDetailsFragmentArgs that = (RecipeDetailsFragmentArgs) other;
        if (this.recipeID != that.recipeID) {
            return false;
        }
        if (this.comeFromNotification != that.comeFromNotification) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.recipeID;
        result = result * 31 + (this.comeFromNotification ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Example: recipe 12 without the flag prints as RecipeDetailsFragmentArgs(recipeID=12,
        // comeFromNotification=false).
        sb.append("RecipeDetailsFragmentArgs(");
        sb.append("recipeID=").append(this.recipeID).append(", ");
        sb.append("comeFromNotification=").append(this.comeFromNotification);
        sb.append(")");
        return sb.toString();
    }

    public static final class RecipeDetailsArgsLoader {

        public static final RecipeDetailsFragmentArgs parse(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so that values the Bundle unparcels resolve
            // against this app's classes.
            bundle.setClassLoader(RecipeDetailsFragmentArgs.class.getClassLoader());
            // getInt would return 0 for a missing key, so this explicit check makes an absent ID
            // fail loudly instead of yielding recipe 0.
            if (!bundle.containsKey("recipeID")) {
                throw new IllegalArgumentException("Required argument \"recipeID\" is missing and does not have an android:defaultValue");
            } else {
                int recipeID = bundle.getInt("recipeID");
                // Example: a Bundle holding only recipeID 12 parses to (12, false); with the flag
                // stored as true it parses to (12, true).
                boolean comeFromNotification = false;
                if (bundle.containsKey("comeFromNotification")) {
                    comeFromNotification = bundle.getBoolean("comeFromNotification");
                }
                return new RecipeDetailsFragmentArgs(recipeID, comeFromNotification);
            }
        }
    }
}
