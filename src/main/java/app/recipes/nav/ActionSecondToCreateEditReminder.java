/*
 * Carries a recipe ID from the second screen to the reminder editor: one int goes into a new
 * Bundle under "recipeID", the action ID is a fixed resource, and the value methods use only that
 * int.
 */
package app.recipes.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norrotra.slowcookerrecipes.R;

public final class ActionSecondToCreateEditReminder implements NavDirections {

    public final int recipeID;

    public ActionSecondToCreateEditReminder(int recipeID) {
        this.recipeID = recipeID;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Same key as ActionRecipeDetailsToCreateEditReminder, so both actions build an identical
        // Bundle for the same recipe.
        result.putInt("recipeID", this.recipeID);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_secondFragment_to_createEditReminderFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionSecondToCreateEditReminder)) {
            return false;
        }
        ActionSecondToCreateEditReminder that = (ActionSecondToCreateEditReminder) other;
        if (this.recipeID != that.recipeID) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash equals the ID itself, for example 9 for recipe 9.
        return this.recipeID;
    }

    @Override
    public String toString() {
        return "ActionSecondFragmentToCreateEditReminderFragment(recipeID=" + this.recipeID + ')';
    }
}
