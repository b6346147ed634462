/*
 * Gives the top recipes screen a RecipeRepository built from the application and exposed as a
 * public field, holding no other state.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import repository.RecipeRepository;

/**
 * Top recipes for one home carousel option.
 */
public class TopRecipesViewModel extends AndroidViewModel {
    public RecipeRepository repository;

    public TopRecipesViewModel(@NonNull Application application) {
        super(application);
        repository = new RecipeRepository(application);
    }
}
