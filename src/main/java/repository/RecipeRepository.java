/*
 * Wraps the four DAOs of the shared database behind one object. The plain methods query or update
 * on the calling thread, which the database builder permits. Each nested AsyncTask captures one
 * DAO and its query arguments at construction and runs that one query in doInBackground.
 * Constructing a repository opens the singleton database, which on first use is also filled, so
 * the first construction lasts as long as the recipe load.
 */
package repository;

import android.app.Application;
import android.os.AsyncTask;

import java.util.List;

import dao.IngredientDao;
import dao.InstructionDao;
import dao.RecipeDao;
import data.RecipeDatabase;
import data.TagDao;
import model.Ingredient;
import model.Instruction;
import model.Recipe;

/**
 * Reads and saves recipes for the view models. The nested tasks are run by the screens with
 * execute().get().
 */
public class RecipeRepository {
    /**
     * These are public fields, which is how a caller can hand a DAO to a nested task's
     * constructor.
     */
    public RecipeDatabase database;
    public RecipeDao recipeDao;
    public TagDao tagDao;
    public IngredientDao ingredientDao;
    public InstructionDao instructionDao;

    public RecipeRepository(Application application) {
        // Returns the shared instance; the first call anywhere in the app also loads recipes.json.
        database = RecipeDatabase.getDatabase(application);
        recipeDao = database.recipeDao();
        tagDao = database.tagDao();
        ingredientDao = database.ingredientDao();
        instructionDao = database.instructionDao();
    }

    /** The recipes viewed so far, the last viewed first (home's "Recent views" row). */
    public List<Recipe> getViewedRecipes() {
        return recipeDao.getViewedRecipes();
    }

    /** All recipes, the most recently viewed first. */
    public List<Recipe> getRecentRecipes() {
        // Ties in timestamp, such as every never-viewed recipe at 0, fall back to recipe id order.
        return recipeDao.getRecentRecipes();
    }

    /** All tag names. */
    public List<String> getAllTags() {
        return tagDao.getAllTags();
    }

    public Recipe getRecipeById(int id) {
        return recipeDao.getRecipeById(id);
    }

    public List<Recipe> getRecipesByType(String recipeType) {
        return recipeDao.getRecipesByType(recipeType);
    }

    /** The recipes with a reminder. */
    public List<Recipe> getMyRecipes() {
        return recipeDao.getMyRecipes();
    }

    /** The ingredients on the grocery list. */
    public List<Ingredient> getShoppingList() {
        return ingredientDao.getShoppingList();
    }

    public void updateRecipe(Recipe recipe) {
        recipeDao.update(recipe);
    }

    /**
     * Matched on the generated id; every column, checked and done included, takes the object's
     * values.
     */
    public void updateIngredient(Ingredient ingredient) {
        ingredientDao.update(ingredient);
    }

    /**
     * An AsyncTask can be executed only once, so each query needs a new task object.
     */
    public static class GetAllTagsTask extends AsyncTask<Void, Void, List<String>> {
        private final TagDao tagDao;

        public GetAllTagsTask(TagDao tagDao) {
            this.tagDao = tagDao;
        }

        @Override
        protected List<String> doInBackground(Void... voids) {
            return tagDao.getAllTags();
        }
    }

    public static class GetFavoritesTask extends AsyncTask<Void, Void, List<Recipe>> {
        private final RecipeDao recipeDao;

        public GetFavoritesTask(RecipeDao recipeDao) {
            this.recipeDao = recipeDao;
        }

        @Override
        protected List<Recipe> doInBackground(Void... voids) {
            return recipeDao.getFavorites();
        }
    }

    public static class GetAllRecipeByTagName extends AsyncTask<Void, Void, List<Recipe>> {
        private final RecipeDao recipeDao;
        private final String tagName;

        public GetAllRecipeByTagName(RecipeDao recipeDao, String tagName) {
            this.recipeDao = recipeDao;
            this.tagName = tagName;
        }

        @Override
        protected List<Recipe> doInBackground(Void... voids) {
            // Returns recipes with at least one tag row of exactly that name, in recipe id order.
            return recipeDao.getRecipesByTagName(tagName);
        }
    }

    /** The twenty recipes for one home carousel option, named by its title. */
    public static class GetTopRecipes extends AsyncTask<Void, Void, List<Recipe>> {
        private final RecipeDao recipeDao;
        private final String title;

        public GetTopRecipes(RecipeDao recipeDao, String title) {
            this.recipeDao = recipeDao;
            this.title = title;
        }

        @Override
        protected List<Recipe> doInBackground(Void... voids) {
            // The title must be one of the six strings in getTopRecipes' CASE; any other title
            // makes the key NULL for every row, so the list falls back to recipe id order. For a
            // high-protein title the key is -proteins, so 30 g sorts before 12 g.
            return recipeDao.getTopRecipes(title);
        }
    }

    public static class GetAllRecipeIdsByTagsTask extends AsyncTask<Void, Void, List<Integer>> {
        private final RecipeDao recipeDao;
        private final String[] tags;

        public GetAllRecipeIdsByTagsTask(RecipeDao recipeDao, String[] tags) {
            this.recipeDao = recipeDao;
            this.tags = tags;
        }

        @Override
        protected List<Integer> doInBackground(Void... voids) {
            // DISTINCT keeps one id per recipe; for example, a recipe tagged with both of two
            // requested tags appears once.
            return recipeDao.getRecipeIdsByTags(tags);
        }
    }

    public static class GetIngredientsByRecipeIdTask extends AsyncTask<Void, Void, List<Ingredient>> {
        private final IngredientDao ingredientDao;
        private final int recipeId;

        public GetIngredientsByRecipeIdTask(IngredientDao ingredientDao, int recipeId) {
            this.ingredientDao = ingredientDao;
            this.recipeId = recipeId;
        }

        @Override
        protected List<Ingredient> doInBackground(Void... voids) {
            // Rows come back in id order, which is the order loadRecipes inserted the lines.
            return ingredientDao.getIngredientsByRecipeId(recipeId);
        }
    }

    public static class GetInstructionsByRecipeIdTask extends AsyncTask<Void, Void, List<Instruction>> {
        private final InstructionDao instructionDao;
        private final int recipeId;

        public GetInstructionsByRecipeIdTask(InstructionDao instructionDao, int recipeId) {
            this.instructionDao = instructionDao;
            this.recipeId = recipeId;
        }

        @Override
        protected List<Instruction> doInBackground(Void... voids) {
            return instructionDao.getInstructionsByRecipeId(recipeId);
        }
    }
}
