/*
 * Holds the sort name and toolbar title for the top recipes screen, parsed from a navigation
 * Bundle. fromBundle delegates to the nested loader, which checks the keys in a fixed order and
 * throws IllegalArgumentException on the first one that is missing or null; only when both strings
 * are present does it build the object. equals, hashCode and toString then work on the two
 * strings.
 */
package app.recipes.nav;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class TopRecipesFragmentArgs {

    public final String sortedName;
    public final String toolbarTitle;

    public TopRecipesFragmentArgs(String sortedName, String toolbarTitle) {
        this.sortedName = sortedName;
        this.toolbarTitle = toolbarTitle;
    }

    public static final TopRecipesFragmentArgs fromBundle(Bundle bundle) {
        return TopRecipesArgsLoader.parse(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopRecipesFragmentArgs)) {
            return false;
        }
        TopRecipesFragmentArgs that = (TopRecipesFragmentArgs) other;
        if (!(Intrinsics.areEqual(this.sortedName, that.sortedName))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.toolbarTitle, that.toolbarTitle))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.sortedName.hashCode();
        // Order-dependent combination: the sort name's hash is multiplied by 31 before the title's
        // is added, so hashes 10 and 4 give 314.
        result = result * 31 + this.toolbarTitle.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TopRecipesFragmentArgs(");
        sb.append("sortedName=").append(this.sortedName).append(", ");
        sb.append("toolbarTitle=").append(this.toolbarTitle);
        sb.append(")");
        return sb.toString();
    }

    public static final class TopRecipesArgsLoader {

        public static final TopRecipesFragmentArgs parse(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before reading so anything the Bundle unparcels uses this app's class loader.
            bundle.setClassLoader(TopRecipesFragmentArgs.class.getClassLoader());
            // containsKey is checked separately because getString returns null both for an absent
            // key and for a stored null; the two cases get different messages.
            if (!bundle.containsKey("sortedName")) {
                throw new IllegalArgumentException("Required argument \"sortedName\" is missing and does not have an android:defaultValue");
            } else {
                // One local holds each string in turn; the sort name is copied into its own
                // variable before the local is reused for the title.
                String value = bundle.getString("sortedName");
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"sortedName\" is marked as non-null but was passed a null value.");
                } else {
                    String sortedName = value;
                    // Checked only after sortedName passes, so a Bundle missing both keys reports
                    // sortedName.
                    if (!bundle.containsKey("toolbarTitle")) {
                        throw new IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue");
                    } else {
                        value = bundle.getString("toolbarTitle");
                        if (value == null) {
                            throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
                        } else {
                            String toolbarTitle = value;
                            // Example: sortedName "rating" and toolbarTitle "Top" print as
                            // TopRecipesFragmentArgs(sortedName=rating, toolbarTitle=Top).
                            return new TopRecipesFragmentArgs(sortedName, toolbarTitle);
                        }
                    }
                }
            }
        }

    }
}
