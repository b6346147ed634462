/*
 * Carries a tag name to the tag result screen; the tag goes into a new Bundle under "tagName" on
 * each getArguments call, and getActionId returns the action resource ID fixed in the constructor.
 * Equality and hashing depend on the tag name alone.
 */
package app.recipes.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norrotra.slowcookerrecipes.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action from the first fragment to the tag result fragment.
 */
public final class ActionFirstToTagResult implements NavDirections {

    public final String tagName;
    public final int actionId;

    public ActionFirstToTagResult(String tagName) {
        this.tagName = tagName;
        this.actionId = R.id.action_firstFragment_to_tagResultFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // putString stores whatever the field holds, including null; no check happens before
        // navigation.
        result.putString("tagName", this.tagName);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionFirstToTagResult)) {
            return false;
        }
        ActionFirstToTagResult that = (ActionFirstToTagResult) other;
        // Null-aware comparison: two null tag names are equal, and a null never equals a non-null
        // name.
        if (!(Intrinsics.areEqual(this.tagName, that.tagName))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.tagName.hashCode();
    }

    @Override
    public String toString() {
        // Example: tag "vegan" prints as ActionFirstFragmentToTagResultFragment(tagName=vegan).
        return "ActionFirstFragmentToTagResultFragment(tagName=" + this.tagName + ')';
    }
}
