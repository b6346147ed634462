/*
 * Holds the tag result screen's single argument, the tag name. It is unpacked from a navigation
 * Bundle through fromBundle and the nested loader, which writes nothing and only reads and
 * validates.
 */
package app.recipes.nav;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed arguments for the tag result screen, read back from the bundle the navigation actions write.
 */
public final class TagResultFragmentArgs {

    public final String tagName;

    public TagResultFragmentArgs(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Delegates to the nested loader, so the same validation applies wherever a Bundle is
     * converted.
     */
    public static final TagResultFragmentArgs fromBundle(Bundle bundle) {
        return TagResultArgsLoader.parse(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagResultFragmentArgs)) {
            return false;
        }
        TagResultFragmentArgs that = (TagResultFragmentArgs) other;
        if (!(Intrinsics.areEqual(this.tagName, that.tagName))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes tagName alone, consistent with equals.
        return this.tagName.hashCode();
    }

    @Override
    public String toString() {
        return "TagResultFragmentArgs(tagName=" + this.tagName + ')';
    }

    public static final class TagResultArgsLoader {

        /**
         * The key must exist and hold a non-null string; otherwise it throws
         * IllegalArgumentException rather than building args with a null name.
         */
        public static final TagResultFragmentArgs parse(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(TagResultFragmentArgs.class.getClassLoader());
            // A bundle written by either tag action always contains this key, so this branch
            // covers bundles that did not come from those actions.
            if (!bundle.containsKey("tagName")) {
                throw new IllegalArgumentException("Required argument \"tagName\" is missing and does not have an android:defaultValue");
            } else {
                String tagName = bundle.getString("tagName");
                if (tagName == null) {
                    throw new IllegalArgumentException("Argument \"tagName\" is marked as non-null but was passed a null value.");
                } else {
                    // For example a bundle {tagName="Beef"} yields
                    // TagResultFragmentArgs(tagName=Beef).
                    return new TagResultFragmentArgs(tagName);
                }
            }
        }
    }
}
