/*
 * Keeps the reminder editor's repository and its picked time and date as two LiveData strings,
 * which live as long as the view model; both hold null until the screen sets them.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.RecipeRepository;

/**
 * Reminder editor.
 */
public class ReminderViewModel extends AndroidViewModel {
    public RecipeRepository repository;

    /** The picked time and date, as shown. */
    public MutableLiveData<String> time = new MutableLiveData<>();
    public MutableLiveData<String> date = new MutableLiveData<>();

    public ReminderViewModel(@NonNull Application application) {
        super(application);
        repository = new RecipeRepository(application);
    }
}
