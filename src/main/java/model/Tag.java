package model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One tag of one recipe; a tag name shared by several recipes has one row for each.
 */
@Entity(tableName = "tag_table")
public class Tag {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "recipe_id")
    public int recipeId;

    /**
     * The tag queries match this name exactly.
     */
    public String name;
}
