package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.Update;

import java.util.List;

import model.Recipe;

@Dao
public interface RecipeDao {
    @Insert
    void insert(Recipe recipe);

    @Update
    void update(Recipe recipe);

    /** The recipes viewed so far, the last viewed first. */
    @Query("SELECT * FROM recipe_table WHERE timestamp > 0 ORDER BY timestamp DESC")
    List<Recipe> getViewedRecipes();

    /**
     * The LiveData emits again whenever recipe_table changes.
     */
    @Query("SELECT * FROM recipe_table ORDER BY recipe_id")
    LiveData<List<Recipe>> getAllRecipes();

    /** All recipes, the most recently viewed first. */
    @Query("SELECT * FROM recipe_table ORDER BY timestamp DESC, recipe_id")
    List<Recipe> getRecentRecipes();

    /**
     * Returns null when no recipe has the id.
     */
    @Query("SELECT * FROM recipe_table WHERE recipe_id = :recipeId")
    Recipe getRecipeById(int recipeId);

    /** Runs the reminder editor's query; the LiveData requeries whenever recipe_table changes. */
    @RawQuery(observedEntities = Recipe.class)
    LiveData<Recipe> getRecipeLiveData(SupportSQLiteQuery query);

    /**
     * The type must match exactly.
     */
    @Query("SELECT * FROM recipe_table WHERE recipeType = :recipeType ORDER BY recipe_id")
    List<Recipe> getRecipesByType(String recipeType);

    /**
     * DISTINCT gives one row per type, whatever the number of recipes.
     */
    @Query("SELECT DISTINCT recipeType FROM recipe_table ORDER BY recipeType")
    List<String> getRecipeTypes();

    /**
     * favorite is stored as an int, 1 or 0.
     */
    @Query("SELECT * FROM recipe_table WHERE favorite = 1 ORDER BY recipe_id")
    List<Recipe> getFavorites();

    /** The recipes with a reminder. */
    @Query("SELECT * FROM recipe_table WHERE reminderSet = 1 ORDER BY recipe_id")
    List<Recipe> getMyRecipes();

    /**
     * The subquery lists each recipe once, even if it has the tag twice.
     */
    @Query("SELECT * FROM recipe_table WHERE recipe_id IN (SELECT recipe_id FROM tag_table WHERE name = :tagName) ORDER BY recipe_id")
    List<Recipe> getRecipesByTagName(String tagName);

    /** The ids of the recipes that share at least one of the tags. */
    @Query("SELECT DISTINCT recipe_id FROM tag_table WHERE name IN (:tags) ORDER BY recipe_id")
    List<Integer> getRecipeIdsByTags(String[] tags);

    /** Twenty recipes sorted by the nutrient that the home carousel's title names. */
    @Query("SELECT * FROM recipe_table ORDER BY CASE :title"
            + " WHEN '20 Low Calorie Recipes' THEN calories"
            + " WHEN '20 Low CARB Recipes' THEN carbs"
            + " WHEN '20 High PROTEIN Recipes' THEN -proteins"
            + " WHEN '20 High FIBER Recipes' THEN -fibers"
            + " WHEN '20 Low FAT Recipes' THEN fats"
            + " WHEN '20 Low PROTEIN Recipes' THEN proteins END, recipe_id LIMIT 20")
    List<Recipe> getTopRecipes(String title);
}
