/*
 * Builds the navigation step from the result screen to recipe details. It carries a recipe id and
 * a flag for whether the visit came from a notification. getArguments always writes both keys, so
 * the optional flag never falls back to a default on the receiving side.
 */
package app.recipes.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norrotra.slowcookerrecipes.R;

/**
 * Navigation action from the result screen to recipe details, writing the two keys
 * RecipeDetailsFragmentArgs parses.
 */
public final class ActionResultToRecipeDetails implements NavDirections {

    public final int recipeID;
    public final boolean comeFromNotification;

    public ActionResultToRecipeDetails(int recipeID, boolean comeFromNotification) {
        this.recipeID = recipeID;
        this.comeFromNotification = comeFromNotification;
    }

    /**
     * Writes "recipeID" and "comeFromNotification", the keys a details screen's args parser looks
     * up; renaming either breaks that parsing.
     */
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("recipeID", this.recipeID);
        result.putBoolean("comeFromNotification", this.comeFromNotification);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_resultFragment_to_recipeDetailsFragment;
    }

    /**
     * Compares both carried values; the action id is a constant of this class, so it is left out
     * of the comparison.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionResultToRecipeDetails)) {
            return false;
        }
        ActionResultToRecipeDetails that = (ActionResultToRecipeDetails) other;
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
        // Combines both fields as id * 31 + flag; for example recipeID 7 with comeFromNotification
        // true gives 7 * 31 + 1 = 218.
        int result = this.recipeID;
        result = result * 31 + (this.comeFromNotification ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionResultFragmentToRecipeDetailsFragment(");
        sb.append("recipeID=").append(this.recipeID).append(", ");
        sb.append("comeFromNotification=").append(this.comeFromNotification);
        sb.append(")");
        return sb.toString();
    }
}
