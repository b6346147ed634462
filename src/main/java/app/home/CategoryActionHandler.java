/*
 * Routes a view click to one of four listener callbacks, each fixed when the handler is built.
 * Each constructor overload records an actionType code (0 to 3), the matching listener as target
 * and the value to send as payload. onClick switches on that code, and the matching method casts
 * both fields back to the types that overload accepted before calling the listener. The fields are
 * final, so one instance always sends the same value to the same listener, and adapters build a
 * new one on each bind.
 */
package app.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import model.Recipe;

public final class CategoryActionHandler implements View.OnClickListener {
    /**
     * Only the constructors set this, always to 0..3, so the switch in onClick always finds a case
     * and the casts in the type methods always match.
     */
    public final int actionType;
    public final Object target;
    public final Object payload;

    public CategoryActionHandler(CategoryAdapter.CategoryClickListener target, String payload) {
        this.actionType = 0;
        this.target = target;
        this.payload = payload;
    }

    public CategoryActionHandler(RecipeActions target, Recipe payload) {
        this.actionType = 1;
        this.target = target;
        this.payload = payload;
    }

    public CategoryActionHandler(RecipeAdapter.RecipeClickListener target, Recipe payload) {
        this.actionType = 2;
        this.target = target;
        this.payload = payload;
    }

    public CategoryActionHandler(ReminderRecipeAdapter.ReminderActionListener target, Recipe payload) {
        this.actionType = 3;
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
        }
    }

    private void type0_(View v) {
        CategoryAdapter.CategoryClickListener categoriesBtnClick = (CategoryAdapter.CategoryClickListener) target;
        String categorize = (String) payload;

        // Throws a Kotlin null-check error if the listener or category is null, before any
        // callback runs.
        Intrinsics.checkNotNullParameter(categoriesBtnClick, "$categoriesBtnClick");
        Intrinsics.checkNotNullParameter(categorize, "$categorize");
        categoriesBtnClick.onCategorySelected(categorize);
    }

    private void type1_(View v) {
        RecipeActions addMyListClick = (RecipeActions) target;
        Recipe recipeTable = (Recipe) payload;
        int i = RecipeDetailsAdapter.RecipeHeaderViewHolder.placeholderId;
        Intrinsics.checkNotNullParameter(addMyListClick, "$addMyListClick");
        Intrinsics.checkNotNullParameter(recipeTable, "$recipeTable");
        // Unlike the type 1 handlers in the other dispatchers, this one calls
        // onRecipeSelected (share).
        addMyListClick.onRecipeSelected(recipeTable);

    }

    /**
     * Reports the row's recipe to RecipeAdapter's listener through onRecipeClick.
     */
    private void type2_(View v) {
        RecipeAdapter.RecipeClickListener recipeClick = (RecipeAdapter.RecipeClickListener) target;
        Recipe recipeTable = (Recipe) payload;
        int i = RecipeAdapter.RecipeViewHolder.viewType;
        Intrinsics.checkNotNullParameter(recipeClick, "$recipeClick");
        Intrinsics.checkNotNullParameter(recipeTable, "$recipeTable");
        recipeClick.onRecipeClick(recipeTable);

    }

    /**
     * Handler for reminder rows: sends the bound recipe to onItemClick.
     */
    private void type3_(View v) {
        ReminderRecipeAdapter.ReminderActionListener recipeClick = (ReminderRecipeAdapter.ReminderActionListener) target;
        Recipe recipeTable = (Recipe) payload;
        int i = ReminderRecipeAdapter.ReminderViewHolder.viewType;
        Intrinsics.checkNotNullParameter(recipeClick, "$recipeClick");
        Intrinsics.checkNotNullParameter(recipeTable, "$recipeTable");
        recipeClick.onItemClick(recipeTable);

    }

}
