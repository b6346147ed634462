package app.model;

import java.util.List;

import model.Recipe;

/**
 * One row of the home screen. type picks the row ("ViewPager", "Recent views", "Recommended",
 * "Tags", "Categories", or a recipe type for a category row); every group carries the shared lists.
 */
public final class RecipeGroup {
    public String type;
    public List<String> categories;
    public List<Recipe> recentRecipes;
    public List<Recipe> recommended;
    public List<String> tags;
    public List<Recipe> recipeList;

    /**
     * Lists are stored as passed, so every group built from the same lists sees later changes to
     * them.
     */
    public RecipeGroup(String type, List<String> categories, List<Recipe> recentRecipes, List<Recipe> recommended, List<String> tags, List<Recipe> recipeList) {
        this.type = type;
        this.categories = categories;
        this.recentRecipes = recentRecipes;
        this.recommended = recommended;
        this.tags = tags;
        this.recipeList = recipeList;
    }
}
