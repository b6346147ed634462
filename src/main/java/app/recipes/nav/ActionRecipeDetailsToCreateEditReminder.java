/*
 * Passes a single recipe ID to the reminder editor: getArguments wraps it in a new Bundle under
 * "recipeID", getActionId returns a constant action resource, and equality, hashing and printing
 * all rest on that one int.
 */
package app.recipes.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norrotra.slowcookerrecipes.R;

/**
 * Navigation action from the recipe details fragment to the reminder editor.
 */
public final class ActionRecipeDetailsToCreateEditReminder implements NavDirections {

    public final int recipeID;

    public ActionRecipeDetailsToCreateEditReminder(int recipeID) {
        this.recipeID = recipeID;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("recipeID", this.recipeID);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_recipeDetailsFragment_to_createEditReminderFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRecipeDetailsToCreateEditReminder)) {
            return false;
        }
        ActionRecipeDetailsToCreateEditReminder that = (ActionRecipeDetailsToCreateEditReminder) other;
        if (this.recipeID != that.recipeID) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The ID itself serves as the hash, so equal IDs always hash alike and recipe 42 hashes to
        // 42.
        return this.recipeID;
    }

    @Override
    public String toString() {
        // Example: recipe 42 prints as
        // ActionRecipeDetailsFragmentToCreateEditReminderFragment(recipeID=42).
        return "ActionRecipeDetailsFragmentToCreateEditReminderFragment(recipeID=" + this.recipeID + ')';
    }
}
