/*
 * Routes a view click to one of six actions chosen when the handler is built. Each constructor
 * records an actionType code (0 to 5), a target and a payload. onClick switches on the code, and
 * the matching method casts the two fields back to that constructor's types. Codes 0 to 4 forward
 * a recipe or ingredient to an adapter listener. Code 5 runs an exit sequence from a dialog: it
 * dismisses the dialog, flags the exit for AdManager, stops its cooldown timer, resets a stored
 * counter and finishes the activity.
 */
package app.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;

import com.norrotra.slowcookerrecipes.fragments.HomeFragment;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;
import model.Ingredient;
import model.Recipe;

public final class DialogActionHandler implements View.OnClickListener {
    /**
     * Fixed per constructor, so the casts in each type method always match what was stored.
     */
    public final int actionType;
    public final Object target;
    public final Object payload;

    public DialogActionHandler(RecipeCardAdapter.RecipeClickListener target, Recipe payload) {
        this.actionType = 0;
        this.target = target;
        this.payload = payload;
    }

    public DialogActionHandler(RecipeActions target, Recipe payload) {
        this.actionType = 1;
        this.target = target;
        this.payload = payload;
    }

    public DialogActionHandler(RecommendedAdapter.RecipeClickListener target, Recipe payload) {
        this.actionType = 2;
        this.target = target;
        this.payload = payload;
    }

    public DialogActionHandler(RecipeListAdapter.RecipeClickListener target, Recipe payload) {
        this.actionType = 3;
        this.target = target;
        this.payload = payload;
    }

    public DialogActionHandler(ShoppingListAdapter.ShoppingClickListener target, Ingredient payload) {
        this.actionType = 4;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Here target is the dialog to close and payload is the fragment whose context and activity
     * are used.
     */
    public DialogActionHandler(AlertDialog target, HomeFragment payload) {
        this.actionType = 5;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                type0_(view);
                break;
            case 1:
                type1_(view);
                break;
            case 2:
                type2_(view);
                break;
            case 3:
                type3_(view);
                break;
            case 4:
                type4_(view);
                break;
            case 5:
                type5_ (view);
                break;
        }
    }

    private void type0_(View v) {
        RecipeCardAdapter.RecipeClickListener recipeClick = (RecipeCardAdapter.RecipeClickListener) target;
        Recipe recipeTable = (Recipe) payload;

        Intrinsics.checkNotNullParameter(recipeClick, "$recipeClick");
        Intrinsics.checkNotNullParameter(recipeTable, "$recipeTable");
        // Row-level click of RecipeCardAdapter: opens the recipe.
        recipeClick.openRecipe(recipeTable);
    }

    private void type1_(View v) {
        RecipeActions addMyListClick = (RecipeActions) target;
        Recipe recipeTable = (Recipe) payload;
        int i = RecipeDetailsAdapter.NutritionViewHolder.placeholderId;
        Intrinsics.checkNotNullParameter(addMyListClick, "$addMyListClick");
        Intrinsics.checkNotNullParameter(recipeTable, "$recipeTable");
        // Calls onRecipeOpened, whereas CategoryActionHandler's code 1 calls onRecipeSelected on
        // the same interface.
        addMyListClick.onRecipeOpened(recipeTable);
    }

    private void type2_(View v) {
        RecommendedAdapter.RecipeClickListener recipeClick = (RecommendedAdapter.RecipeClickListener) target;
        Recipe recipeTable = (Recipe) payload;
        int i = RecommendedAdapter.RecipeViewHolder.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(recipeClick, "$recipeClick");
        Intrinsics.checkNotNullParameter(recipeTable, "$recipeTable");
        // Same openRecipe call as code 0, but on RecommendedAdapter's listener type.
        recipeClick.openRecipe(recipeTable);

    }

    private void type3_(View v) {
        RecipeListAdapter.RecipeClickListener recipeClick = (RecipeListAdapter.RecipeClickListener) target;
        Recipe recipeTable = (Recipe) payload;
        int i = RecipeListAdapter.FavoriteViewHolder.viewType;
        Intrinsics.checkNotNullParameter(recipeClick, "$recipeClick");
        Intrinsics.checkNotNullParameter(recipeTable, "$recipeTable");
        recipeClick.openRecipe(recipeTable);

    }

    private void type4_(View v) {
        ShoppingListAdapter.ShoppingClickListener ingredientsClick = (ShoppingListAdapter.ShoppingClickListener) target;
        Ingredient ingredientsTable = (Ingredient) payload;
        int i = ShoppingListAdapter.ShoppingViewHolder.viewType;
        Intrinsics.checkNotNullParameter(ingredientsClick, "$ingredientsClick");
        Intrinsics.checkNotNullParameter(ingredientsTable, "$ingredientsTable");
        // Code 4 removes the ingredient; RecipeClickHandler's code 3 opens it through the same
        // listener.
        ingredientsClick.onIngredientRemove(ingredientsTable);
    }

    private void type5_ (View v) {
        AlertDialog alertDialog = (AlertDialog) target;
        HomeFragment fragment = (HomeFragment) payload;
        int i = HomeFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        alertDialog.dismiss();
        // Set before the timer is cancelled and the activity finished. cooldownTimer may be null,
        // in which case there is nothing to cancel.
        AdManager.exitRequested = true;
        CountDownTimer countDownTimer = AdManager.cooldownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // requireContext throws IllegalStateException if the fragment is no longer attached, so
        // this step assumes the dialog is shown while the fragment is live.
        SharedPreferences sharedPreferences = fragment.requireContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // The write is skipped when no editor is obtained; apply stores EntryCount as 0
        // asynchronously, without blocking the click.
        SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
        if (edit != null) {
            edit.putInt("EntryCount", 0);
        }
        if (edit != null) {
            edit.apply();
        }
        // getActivity returns null once the fragment is detached; finish is then skipped and only
        // the preferences and flags change.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
