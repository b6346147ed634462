/*
 * Gives the screen that lists recipes of one type a RecipeRepository built from the application,
 * exposed as a public field and holding no other state.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import repository.RecipeRepository;

/**
 * Recipes of one type.
 */
public class ResultViewModel extends AndroidViewModel {
    public RecipeRepository repository;

    public ResultViewModel(@NonNull Application application) {
        super(application);
        repository = new RecipeRepository(application);
    }
}
