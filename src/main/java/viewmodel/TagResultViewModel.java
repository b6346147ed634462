/*
 * Gives the one-tag result screen a RecipeRepository built from the application, exposed as a
 * public field, with no state of its own.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import repository.RecipeRepository;

/**
 * Recipes of one tag.
 */
public class TagResultViewModel extends AndroidViewModel {
    public RecipeRepository repository;

    public TagResultViewModel(@NonNull Application application) {
        super(application);
        repository = new RecipeRepository(application);
    }
}
