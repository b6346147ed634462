/*
 * Backs the recipe details screen with a RecipeRepository built from the application, passing
 * recipe updates straight to the repository and reading a recipe's tags through its tag DAO.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.List;

import model.Recipe;

import repository.RecipeRepository;

/**
 * Recipe details screen.
 */
public class RecipeViewModel extends AndroidViewModel {
    public RecipeRepository repository;

    public RecipeViewModel(@NonNull Application application) {
        super(application);
        repository = new RecipeRepository(application);
    }

    /** Saves the shown recipe, with the time it was viewed. */
    public void setRecipe(Recipe recipe) {
        repository.updateRecipe(recipe);
    }

    /**
     * Returns the tag strings that the repository's tag DAO lists for recipeId.
     */
    public List<String> getRecipeTags(int recipeId) {
        return repository.tagDao.getTagsByRecipeId(recipeId);
    }
}
