/*
 * Gives the favourites screen a RecipeRepository built from the application and exposed as a
 * public field, with no state or methods of its own.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import repository.RecipeRepository;

/**
 * Favourites screen.
 */
public class FavoriteViewModel extends AndroidViewModel {
    public RecipeRepository repository;

    public FavoriteViewModel(@NonNull Application application) {
        super(application);
        repository = new RecipeRepository(application);
    }
}
