/*
 * Sends a recipe type string from the details screen to the result screen. The constructor stores
 * the type and a constant action ID, getArguments places the type in a new Bundle under
 * "recipeType", and equals, hashCode and toString depend only on the type.
 */
package app.recipes.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norrotra.slowcookerrecipes.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action from the recipe details fragment to the result fragment.
 */
public final class ActionRecipeDetailsToResult implements NavDirections {

    public final String recipeType;
    public final int actionId;

    public ActionRecipeDetailsToResult(String recipeType) {
        this.recipeType = recipeType;
        this.actionId = R.id.action_recipeDetailsFragment_to_resultFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Same key and value type as ActionFirstToResult, so both actions build identical Bundles
        // for equal type strings.
        result.putString("recipeType", this.recipeType);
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
        if (!(other instanceof ActionRecipeDetailsToResult)) {
            return false;
        }
        ActionRecipeDetailsToResult that = (ActionRecipeDetailsToResult) other;
        // Null-aware string comparison; two null types are equal.
        if (!(Intrinsics.areEqual(this.recipeType, that.recipeType))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.recipeType.hashCode();
    }

    @Override
    public String toString() {
        return "ActionRecipeDetailsFragmentToResultFragment(recipeType=" + this.recipeType + ')';
    }
}
