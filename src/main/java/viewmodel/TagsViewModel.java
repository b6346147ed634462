/*
 * Gives the all-tags screen a RecipeRepository built from the application, exposed as a public
 * field, with no other state.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import repository.RecipeRepository;

/**
 * All-tags screen.
 */
public class TagsViewModel extends AndroidViewModel {
    public RecipeRepository repository;

    public TagsViewModel(@NonNull Application application) {
        super(application);
        repository = new RecipeRepository(application);
    }
}
