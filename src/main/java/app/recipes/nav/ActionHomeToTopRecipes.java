/*
 * Describes the move from the home screen to the top recipes list with two strings, a sort name
 * and a toolbar title. Both are rejected at construction when null, copied into a new Bundle by
 * getArguments, and compared, hashed and printed by the value methods. TopRecipesFragmentArgs
 * reads the same two keys back out and also refuses a null for either.
 */
package app.recipes.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norrotra.slowcookerrecipes.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionHomeToTopRecipes implements NavDirections {

    public final String sortedName;
    public final String toolbarTitle;
    public final int actionId;

    public ActionHomeToTopRecipes(String sortedName, String toolbarTitle) {
        // checkNotNullParameter throws at once on a null argument, which keeps the later hashCode
        // calls on both fields from meeting a null.
        Intrinsics.checkNotNullParameter(sortedName, "sortedName");
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        this.sortedName = sortedName;
        this.toolbarTitle = toolbarTitle;
        this.actionId = R.id.action_homeFragment_to_topRecipesFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("sortedName", this.sortedName);
        result.putString("toolbarTitle", this.toolbarTitle);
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
        if (!(other instanceof ActionHomeToTopRecipes)) {
            return false;
        }
        ActionHomeToTopRecipes that = (ActionHomeToTopRecipes) other;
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
        // Example: if sortedName hashes to 10 and toolbarTitle to 4, the result is 10 * 31 + 4 =
        // 314; the order matters, so swapping the two strings usually changes the hash.
        result = result * 31 + this.toolbarTitle.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionHomeFragmentToTopRecipesFragment(");
        sb.append("sortedName=").append(this.sortedName).append(", ");
        sb.append("toolbarTitle=").append(this.toolbarTitle);
        sb.append(")");
        return sb.toString();
    }
}
