/*
 * Room access for instruction rows: inserted once at load and read back per recipe in id order,
 * which is insertion order.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import model.Instruction;

@Dao
public interface InstructionDao {
    @Insert
    void insert(Instruction instruction);

    @Query("SELECT * FROM instruction_table WHERE recipe_id = :recipeId ORDER BY id")
    List<Instruction> getInstructionsByRecipeId(int recipeId);
}
