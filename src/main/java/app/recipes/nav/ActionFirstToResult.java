/*
 * Carries one recipe type string to the result screen: the constructor stores it with a fixed
 * action ID, getArguments puts it in a new Bundle under "recipeType", and the value methods
 * compare, hash and print it.
 */
package app.recipes.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norrotra.slowcookerrecipes.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action from the first fragment to the result fragment.
 */
public final class ActionFirstToResult implements NavDirections {

    public final String recipeType;
    public final int actionId;

    public ActionFirstToResult(String recipeType) {
        this.recipeType = recipeType;
        // The action ID is stored per instance but never varies; every object of this class holds
        // the same resource constant.
        this.actionId = R.id.action_firstFragment_to_resultFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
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
        if (!(other instanceof ActionFirstToResult)) {
            return false;
        }
        ActionFirstToResult that = (ActionFirstToResult) other;
        // Intrinsics.areEqual handles null on either side and otherwise defers to String.equals,
        // so two instances whose types are both null also count as equal.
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
        // Example: a type of "soup" prints as
        // ActionFirstFragmentToResultFragment(recipeType=soup).
        return "ActionFirstFragmentToResultFragment(recipeType=" + this.recipeType + ')';
    }
}
