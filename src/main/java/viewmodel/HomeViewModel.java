package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.List;

import repository.RecipeRepository;

/**
 * Home screen.
 */
public class HomeViewModel extends AndroidViewModel {
    public RecipeRepository repository;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        // Each screen's ViewModel builds its own repository from the application context.
        repository = new RecipeRepository(application);
    }

    /** The recipe types: one home row each, and the categories row. */
    public List<String> getRecipeTypes() {
        // A plain list, not LiveData, so the row set is fixed until this is called again.
        return repository.recipeDao.getRecipeTypes();
    }
}
