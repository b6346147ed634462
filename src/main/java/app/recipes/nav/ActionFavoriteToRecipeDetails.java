/*
 * Packages a move to the recipe details screen as an immutable value: the constructor fixes a
 * recipe ID and a notification flag, getArguments copies both into a fresh Bundle, and getActionId
 * returns a fixed action resource ID for the navigation library to follow. equals and hashCode
 * compare both fields, so two instances built from the same values are interchangeable.
 */
package app.recipes.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norrotra.slowcookerrecipes.R;

/**
 * Navigation action from the favorite fragment to the recipe details fragment.
 */
public final class ActionFavoriteToRecipeDetails implements NavDirections {

    public final int recipeID;
    public final boolean comeFromNotification;

    public ActionFavoriteToRecipeDetails(int recipeID, boolean comeFromNotification) {
        this.recipeID = recipeID;
        this.comeFromNotification = comeFromNotification;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // RecipeDetailsFragmentArgs.fromBundle reads these same two keys: without "recipeID" it
        // throws, and without "comeFromNotification" it falls back to false, so renaming either
        // key here changes what that parser returns.
        result.putInt("recipeID", this.recipeID);
        result.putBoolean("comeFromNotification", this.comeFromNotification);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_favoriteFragment_to_recipeDetailsFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionFavoriteToRecipeDetails)) {
            return false;
        }
        ActionFavoriteToRecipeDetails that = (ActionFavoriteToRecipeDetails) other;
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
        // Example: recipeID 5 with the flag true hashes to 5 * 31 + 1 = 156, and with the flag
        // false to 155; very large IDs wrap around in int arithmetic, which changes only the hash
        // spread.
        result = result * 31 + (this.comeFromNotification ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionFavoriteFragmentToRecipeDetailsFragment(");
        sb.append("recipeID=").append(this.recipeID).append(", ");
        sb.append("comeFromNotification=").append(this.comeFromNotification);
        sb.append(")");
        return sb.toString();
    }
}
