/*
 * Holds the reminder editor's typed arguments, a recipe id and a notification flag. They are
 * rebuilt from a navigation Bundle through fromBundle, which hands the work to the nested loader.
 * recipeID is required; comeFromNotification is optional and falls back to false.
 */
package app.recipes.nav;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed arguments for the reminder editor, filled from the bundle the navigation actions write.
 */
public final class CreateEditReminderFragmentArgs {

    public final int recipeID;
    public final boolean comeFromNotification;

    public CreateEditReminderFragmentArgs(int recipeID, boolean comeFromNotification) {
        this.recipeID = recipeID;
        this.comeFromNotification = comeFromNotification;
    }

    /**
     * Delegates to the loader, so any missing-argument exception comes from there.
     */
    public static final CreateEditReminderFragmentArgs fromBundle(Bundle bundle) {
        return CreateEditReminderArgsLoader.parse(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateEditReminderFragmentArgs)) {
            return false;
        }
        CreateEditReminderFragmentArgs that = (CreateEditReminderFragmentArgs) other;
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
        // Example: recipeID 12 and comeFromNotification false give 12 * 31 + 0 = 372, matching
        // equals, which compares the same two fields.
        int result = this.recipeID;
        result = result * 31 + (this.comeFromNotification ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CreateEditReminderFragmentArgs(");
        sb.append("recipeID=").append(this.recipeID).append(", ");
        sb.append("comeFromNotification=").append(this.comeFromNotification);
        sb.append(")");
        return sb.toString();
    }

    public static final class CreateEditReminderArgsLoader {

        /**
         * Validates and unpacks the Bundle in a fixed order: null check, class loader, then the
         * required key before the optional one.
         */
        public static final CreateEditReminderFragmentArgs parse(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader used to unpack any parcelled values in the bundle before
            // anything is read from it.
            bundle.setClassLoader(CreateEditReminderFragmentArgs.class.getClassLoader());
            // Only the key's presence is checked, because getInt cannot distinguish a missing int
            // from a stored 0.
            if (!bundle.containsKey("recipeID")) {
                throw new IllegalArgumentException("Required argument \"recipeID\" is missing and does not have an android:defaultValue");
            } else {
                int recipeID = bundle.getInt("recipeID");
                // Starts as false so a bundle holding only recipeID, such as {recipeID=12}, yields
                // (12, false).
                boolean comeFromNotification = false;
                if (bundle.containsKey("comeFromNotification")) {
                    comeFromNotification = bundle.getBoolean("comeFromNotification");
                }
                return new CreateEditReminderFragmentArgs(recipeID, comeFromNotification);
            }
        }
    }
}
