package model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One step of a recipe, in the order of its id.
 */
@Entity(tableName = "instruction_table")
public class Instruction {
    /**
     * Generated ids grow with insert order. The DAO sorts by them to keep the steps in order.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "recipe_id")
    public int recipeId;

    /** The recipe's name. */
    public String name;

    /** Section title; "instructions" for a recipe without sections. */
    public String section;

    public String text;
}
