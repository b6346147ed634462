/*
 * Creates a RecipeRepository and, once at construction, takes the LiveData of all recipes from its
 * recipe DAO, so every observer of recipes shares that one query for the view model's lifetime.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import model.Recipe;

import repository.RecipeRepository;

/**
 * Search screen.
 */
public class SearchViewModel extends AndroidViewModel {
    public RecipeRepository repository;

    /** All recipes; the search screen filters them by name. */
    public LiveData<List<Recipe>> recipes;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        repository = new RecipeRepository(application);
        recipes = repository.recipeDao.getAllRecipes();
    }
}
