/*
 * Room access for tag rows: one insert per recipe tag at load, the distinct tag names sorted, and
 * one recipe's tags in insertion order.
 */
package data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import model.Tag;

@Dao
public interface TagDao {
    @Insert
    void insert(Tag tag);

    @Query("SELECT DISTINCT name FROM tag_table ORDER BY name")
    List<String> getAllTags();

    @Query("SELECT name FROM tag_table WHERE recipe_id = :recipeId ORDER BY id")
    List<String> getTagsByRecipeId(int recipeId);
}
