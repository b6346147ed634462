package model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recipe row. The screens read and assign the fields directly, e.g. recipe.favorite = 1, and
 * then save the recipe through the repository.
 */
@Entity(tableName = "recipe_table")
public class Recipe {
    /**
     * Not generated. Ids come from recipes.json, and the tag, ingredient and instruction rows
     * refer to them.
     */
    @PrimaryKey
    @ColumnInfo(name = "recipe_id")
    public int id;

    public String name;

    /** The recipe's category, e.g. "Beef Recipes". */
    public String recipeType;

    public String imageUrl;

    /** Ready-in time as shown, e.g. "6 hrs 15 mins". */
    public String time;

    public String serves;

    /** Empty when the recipe gives no serving size. */
    public String servingSize;

    /** Kcal per serving. */
    public int calories;

    /** Grams per serving. */
    public double carbs;
    /**
     * Grams per serving, like carbs.
     */
    public double proteins;
    public double fibers;
    public double fats;

    /** 1 when the recipe is a favourite, else 0. */
    public int favorite;

    /** When the details screen last showed the recipe, as yyyyMMddHHmmss digits; 0 if never. */
    public long timestamp;

    /** 1 when a reminder is set for the recipe, else 0. */
    public int reminderSet;

    /**
     * Empty while no reminder is set.
     */
    public String reminderTitle = "";

    /** The reminder's date in DateFormatter's stored form; "0" while none is set. */
    public String reminderDate = "0";

    /** Whether the reminder's notification is switched on. */
    public boolean remindMe;

    /** Request code of the reminder's alarm. */
    public int reminderId;
}
