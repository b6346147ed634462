package app.model;

import java.util.List;

import model.Ingredient;
import model.Instruction;
import model.Recipe;

/**
 * One section of the recipe details screen, keyed by title ("ImageView", "Nutrition",
 * "Ingredients", "Similar Ingredients", "Instructions", "# Tags", or the recipe's type).
 */
public final class DetailsItem {
    public String title;
    public Recipe recipe;
    public List<Ingredient> ingredients;
    public List<Recipe> similarRecipes;
    public List<Instruction> instructions;
    public List<String> tags;
    public List<Recipe> moreRecipes;

    /**
     * All seven values are stored as passed, without copies or null checks, and stay open to
     * change since no field is final.
     */
    public DetailsItem(String title, Recipe recipe, List<Ingredient> ingredients, List<Recipe> similarRecipes, List<Instruction> instructions, List<String> tags, List<Recipe> moreRecipes) {
        this.title = title;
        this.recipe = recipe;
        this.ingredients = ingredients;
        this.similarRecipes = similarRecipes;
        this.instructions = instructions;
        this.tags = tags;
        this.moreRecipes = moreRecipes;
    }
}
