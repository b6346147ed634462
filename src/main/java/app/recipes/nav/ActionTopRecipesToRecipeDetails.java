/*
 * Holds the recipe ID and notification flag for a move from the top recipes list to recipe
 * details. getArguments writes both into a new Bundle under the keys RecipeDetailsFragmentArgs
 * reads, getActionId returns a fixed action resource, and the value methods compare, hash and
 * print the pair.
 */
package app.recipes.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norrotra.slowcookerrecipes.R;

public final class ActionTopRecipesToRecipeDetails implements NavDirections {

    public final int recipeID;
    public final boolean comeFromNotification;

    public ActionTopRecipesToRecipeDetails(int recipeID, boolean comeFromNotification) {
        this.recipeID = recipeID;
        this.comeFromNotification = comeFromNotification;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("recipeID", this.recipeID);
        result.putBoolean("comeFromNotification", this.comeFromNotification);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_topRecipesFragment_to_recipeDetailsFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionTopRecipesToRecipeDetails)) {
            return false;
        }
        ActionTopRecipesToRecipeDetails that = (ActionTopRecipesToRecipeDetails) other;
        // Fields are compared one at a time with early returns; both must match, just as hashCode
        // mixes in both.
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
        result = result * 31 + (this.comeFromNotification ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionTopRecipesFragmentToRecipeDetailsFragment(");
        sb.append("recipeID=").append(this.recipeID).append(", ");
        sb.append("comeFromNotification=").append(this.comeFromNotification);
        // Example: recipe 4 flagged prints as
        // ActionTopRecipesFragmentToRecipeDetailsFragment(recipeID=4, comeFromNotification=true).
        sb.append(")");
        return sb.toString();
    }
}
