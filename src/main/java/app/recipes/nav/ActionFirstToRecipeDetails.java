/*
 * Describes a navigation step from the first screen to recipe details, carrying a recipe ID and a
 * flag for whether the details screen was reached from a notification. getArguments builds a new
 * Bundle on every call, getActionId returns one constant action ID, and the value methods compare,
 * hash and print the two fields.
 */
package app.recipes.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norrotra.slowcookerrecipes.R;

public final class ActionFirstToRecipeDetails implements NavDirections {

    public final int recipeID;
    public final boolean comeFromNotification;

    public ActionFirstToRecipeDetails(int recipeID, boolean comeFromNotification) {
        this.recipeID = recipeID;
        this.comeFromNotification = comeFromNotification;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("recipeID", this.recipeID);
        // The key must match RecipeDetailsFragmentArgs, which reads a missing flag as false rather
        // than failing.
        result.putBoolean("comeFromNotification", this.comeFromNotification);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_firstFragment_to_recipeDetailsFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionFirstToRecipeDetails)) {
            return false;
        }
        ActionFirstToRecipeDetails that = (ActionFirstToRecipeDetails) other;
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
        // The boolean adds 1 or 0 after the ID is scaled by 31, so recipe 3 gives 94 when flagged
        // and 93 when not.
        result = result * 31 + (this.comeFromNotification ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionFirstFragmentToRecipeDetailsFragment(");
        sb.append("recipeID=").append(this.recipeID).append(", ");
        sb.append("comeFromNotification=").append(this.comeFromNotification);
        sb.append(")");
        return sb.toString();
    }
}
