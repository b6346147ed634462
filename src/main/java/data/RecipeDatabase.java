/*
 * Builds the single Room database for the four entities and fills it once from the bundled
 * recipes.json. getDatabase creates the instance on its first call and forces the database open so
 * Room's creation callback can run. Only when that callback has fired does it parse the asset and
 * insert every recipe with its tags, ingredient lines and instruction lines in one transaction.
 * Room implements the DAO accessors, and every caller shares the one instance.
 */
package data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import dao.IngredientDao;
import dao.InstructionDao;
import dao.RecipeDao;
import model.Ingredient;
import model.Instruction;
import model.Recipe;
import model.Tag;

/**
 * The app's one database. It is filled from assets/recipes.json when it is first created.
 */
@Database(entities = {Recipe.class, Ingredient.class, Instruction.class, Tag.class}, version = 1, exportSchema = false)
public abstract class RecipeDatabase extends RoomDatabase {

    public abstract RecipeDao recipeDao();

    public abstract TagDao tagDao();

    public abstract IngredientDao ingredientDao();

    public abstract InstructionDao instructionDao();

    // Written only inside the synchronized getDatabase; once set, every later call returns it
    // unchanged.
    private static RecipeDatabase INSTANCE;

    /** Set by onCreate when the database file has just been made and still has to be filled. */
    private static boolean created;

    // Synchronized, so two first callers cannot both build the database or both load the asset;
    // the whole load runs while holding this lock.
    public static synchronized RecipeDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            // The application context is used so the singleton holds no reference to an activity.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), RecipeDatabase.class, "recipe_database")
                    // The screens wait for every query anyway (execute().get()).
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // Room calls this only when the database file is new, not when an
                            // existing file is opened.
                            created = true;
                        }
                    })
                    .build();
            // Opening the database here runs onCreate on the first start, so the recipes are in
            // before the first query.
            INSTANCE.getOpenHelper().getWritableDatabase();
            // On later starts the file already exists, onCreate does not run and created stays
            // false, so the asset is not loaded a second time.
            if (created) {
                loadRecipes(context, INSTANCE);
            }
        }
        return INSTANCE;
    }

    /**
     * Inserts every recipe of assets/recipes.json with its tags, ingredients and instructions.
     */
    private static void loadRecipes(Context context, RecipeDatabase database) {
        StringBuilder text = new StringBuilder();
        // try-with-resources closes the asset stream whether reading and parsing succeed or throw.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("recipes.json"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
            JSONArray recipes = new JSONArray(text.toString());
            // All rows go in one transaction: if any get call throws, endTransaction runs without
            // setTransactionSuccessful and every insert of this load is rolled back.
            database.beginTransaction();
            try {
                for (int i = 0; i < recipes.length(); i++) {
                    JSONObject json = recipes.getJSONObject(i);
                    Recipe recipe = new Recipe();
                    // The id comes from the JSON, not from autogeneration, and every tag,
                    // ingredient and instruction row of this recipe points at it.
                    recipe.id = json.getInt("id");
                    recipe.name = json.getString("name");
                    recipe.recipeType = json.getString("recipeType");
                    recipe.imageUrl = json.getString("imageUrl");
                    recipe.time = json.getString("time");
                    recipe.serves = json.getString("serves");
                    recipe.servingSize = json.getString("servingSize");
                    recipe.calories = json.getInt("calories");
                    recipe.carbs = json.getDouble("carbs");
                    recipe.proteins = json.getDouble("proteins");
                    recipe.fibers = json.getDouble("fibers");
                    recipe.fats = json.getDouble("fats");
                    // The favourite, timestamp and reminder fields keep their field defaults: 0,
                    // false, an empty title and reminderDate "0".
                    database.recipeDao().insert(recipe);

                    JSONArray tags = json.getJSONArray("tags");
                    for (int j = 0; j < tags.length(); j++) {
                        Tag tag = new Tag();
                        tag.recipeId = recipe.id;
                        tag.name = tags.getString(j);
                        database.tagDao().insert(tag);
                    }

                    // Each section holds a title and its lines, and every line becomes one row
                    // carrying that title; for example, sections of 3 and 4 lines give 7 rows,
                    // whose generated ids follow this insertion order, the order
                    // getIngredientsByRecipeId returns.
                    JSONArray ingredientSections = json.getJSONArray("ingredients");
                    for (int j = 0; j < ingredientSections.length(); j++) {
                        JSONObject section = ingredientSections.getJSONObject(j);
                        JSONArray lines = section.getJSONArray("lines");
                        for (int k = 0; k < lines.length(); k++) {
                            Ingredient ingredient = new Ingredient();
                            ingredient.recipeId = recipe.id;
                            // The recipe's name, type and image are copied onto each line for the
                            // grocery list headers; checked and done start false, so the list
                            // starts empty.
                            ingredient.name = recipe.name;
                            ingredient.type = recipe.recipeType;
                            ingredient.imageUrl = recipe.imageUrl;
                            ingredient.section = section.getString("section");
                            ingredient.text = lines.getString(k);
                            database.ingredientDao().insert(ingredient);
                        }
                    }

                    JSONArray instructionSections = json.getJSONArray("instructions");
                    for (int j = 0; j < instructionSections.length(); j++) {
                        JSONObject section = instructionSections.getJSONObject(j);
                        JSONArray lines = section.getJSONArray("lines");
                        for (int k = 0; k < lines.length(); k++) {
                            // Built the same way as ingredients; ascending ids keep the steps in
                            // file order.
                            Instruction instruction = new Instruction();
                            instruction.recipeId = recipe.id;
                            instruction.name = recipe.name;
                            instruction.section = section.getString("section");
                            instruction.text = lines.getString(k);
                            database.instructionDao().insert(instruction);
                        }
                    }
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } catch (IOException | JSONException e) {
            // Rethrown unchecked, so a missing or malformed asset propagates out of getDatabase to
            // its caller.
            throw new IllegalStateException("Cannot load recipes.json", e);
        }
    }
}
