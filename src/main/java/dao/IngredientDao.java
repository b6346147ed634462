/*
 * Room access for ingredient rows: inserted once at load, updated when the grocery flags change,
 * and read per recipe or as the grocery list, in id order.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import model.Ingredient;

@Dao
public interface IngredientDao {
    @Insert
    void insert(Ingredient ingredient);

    /**
     * Matches on the generated id, so the object passed must have been read from the table.
     */
    @Update
    void update(Ingredient ingredient);

    @Query("SELECT * FROM ingredient_table WHERE recipe_id = :recipeId ORDER BY id")
    List<Ingredient> getIngredientsByRecipeId(int recipeId);

    /** The ingredients on the grocery list, recipe by recipe. */
    @Query("SELECT * FROM ingredient_table WHERE checked = 1 ORDER BY recipe_id, id")
    List<Ingredient> getShoppingList();
}
