/*
 * Gives the reminders screen a RecipeRepository created from the application and exposed through a
 * public field, with no state or methods of its own.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import repository.RecipeRepository;

/**
 * Reminders (my recipes) screen.
 */
public class MyRecipeViewModel extends AndroidViewModel {
    public RecipeRepository repository;

    public MyRecipeViewModel(@NonNull Application application) {
        super(application);
        repository = new RecipeRepository(application);
    }
}
