/*
 * Turns a choice on the second screen into a navigation to recipe details, carrying the recipe ID
 * and the notification flag. Each getArguments call returns a new Bundle with both values,
 * getActionId returns a constant action ID, and equals and hashCode agree on both fields.
 */
package app.recipes.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norrotra.slowcookerrecipes.R;

public final class ActionSecondToRecipeDetails implements NavDirections {

    public final int recipeID;
    public final boolean comeFromNotification;

    public ActionSecondToRecipeDetails(int recipeID, boolean comeFromNotification) {
        this.recipeID = recipeID;
        this.comeFromNotification = comeFromNotification;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("recipeID", this.recipeID);
        // Both keys are read back by RecipeDetailsFragmentArgs.fromBundle; "recipeID" is required
        // there and the flag defaults to false.
        result.putBoolean("comeFromNotification", this.comeFromNotification);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_secondFragment_to_recipeDetailsFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionSecondToRecipeDetails)) {
            return false;
        }
        ActionSecondToRecipeDetails that = (ActionSecondToRecipeDetails) other;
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
        // Example: recipe 2 not from a notification hashes to 2 * 31 + 0 = 62.
        result = result * 31 + (this.comeFromNotification ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionSecondFragmentToRecipeDetailsFragment(");
        sb.append("recipeID=").append(this.recipeID).append(", ");
        sb.append("comeFromNotification=").append(this.comeFromNotification);
        sb.append(")");
        return sb.toString();
    }
}
