package model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One ingredient line of a recipe. It carries its recipe's name, type and image, which the
 * shopping list shows as the header of each recipe's rows.
 */
@Entity(tableName = "ingredient_table")
public class Ingredient {
    /**
     * Generated: an insert with id 0 gets the next id, so loadRecipes leaves it unset.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * The DAO queries filter and sort by this column name.
     */
    @ColumnInfo(name = "recipe_id")
    public int recipeId;

    /** The recipe's name. */
    public String name;

    /** The recipe's type. */
    public String type;

    /** The recipe's image. */
    public String imageUrl;

    /** Section title; "ingredients" for a recipe without sections. */
    public String section;

    public String text;

    /** On the grocery list. */
    public boolean checked;

    /** Bought, on the grocery list. */
    public boolean done;
}
