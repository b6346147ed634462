/*
 * Builds the navigation step from recipe details to the tag result screen for one tag. The Bundle
 * it produces uses the "tagName" key that TagResultFragmentArgs requires.
 */
package app.recipes.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norrotra.slowcookerrecipes.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action from recipe details to the tag result fragment.
 */
public final class ActionRecipeDetailsToTagsResult implements NavDirections {

    public final String tagName;
    public final int actionId;

    public ActionRecipeDetailsToTagsResult(String tagName) {
        this.tagName = tagName;
        this.actionId = R.id.action_recipeDetailsFragment_to_tagResultFragment;
    }

    /**
     * A new Bundle is built on each call, so changing one returned bundle does not affect later
     * calls.
     */
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("tagName", this.tagName);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    /**
     * actionId is fixed in the constructor, so equality depends only on tagName, compared with a
     * null-tolerant check.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRecipeDetailsToTagsResult)) {
            return false;
        }
        ActionRecipeDetailsToTagsResult that = (ActionRecipeDetailsToTagsResult) other;
        if (!(Intrinsics.areEqual(this.tagName, that.tagName))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals by hashing tagName only.
        return this.tagName.hashCode();
    }

    @Override
    public String toString() {
        return "ActionRecipeDetailsFragmentToTagResultFragment(tagName=" + this.tagName + ')';
    }
}
