/*
 * Callbacks a recipe screen receives for scrolling to top, clearing search, opening or selecting a
 * recipe, and favorite clicks.
 */
package app.home;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import model.Recipe;

public interface RecipeActions {
    void onScrollTop();
    void onClearSearch();

    void onRecipeOpened(Recipe recipeTable);

    void onRecipeSelected(Recipe recipeTable);

    void onFavoriteClick(Recipe recipeTable, FloatingActionButton fl);
}
