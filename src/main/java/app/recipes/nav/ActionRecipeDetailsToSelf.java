/*
 * Describes an action that leads from the recipe details screen back to itself, carrying a recipe
 * ID and the notification flag. getArguments rebuilds the Bundle on each call using the keys
 * RecipeDetailsFragmentArgs expects, getActionId returns the self action's resource ID, and the
 * value methods cover both fields.
 */
package app.recipes.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norrotra.slowcookerrecipes.R;

public final class ActionRecipeDetailsToSelf implements NavDirections {

    public final int recipeID;
    public final boolean comeFromNotification;

    public ActionRecipeDetailsToSelf(int recipeID, boolean comeFromNotification) {
        this.recipeID = recipeID;
        this.comeFromNotification = comeFromNotification;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("recipeID", this.recipeID);
        // If this entry were dropped, RecipeDetailsFragmentArgs would read the flag as false.
        result.putBoolean("comeFromNotification", this.comeFromNotification);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_recipeDetailsFragment_self;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRecipeDetailsToSelf)) {
            return false;
        }
        ActionRecipeDetailsToSelf that = (ActionRecipeDetailsToSelf) other;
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
        // Same formula as the other details actions: recipe 7 flagged hashes to 7 * 31 + 1 = 218.
        result = result * 31 + (this.comeFromNotification ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionRecipeDetailsFragmentSelf(");
        sb.append("recipeID=").append(this.recipeID).append(", ");
        sb.append("comeFromNotification=").append(this.comeFromNotification);
        sb.append(")");
        return sb.toString();
    }
}
