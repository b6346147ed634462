/*
 * Routes a view click to one of six actions fixed at construction. Each constructor stores an
 * actionType code (0 to 5) with a target and payload, and onClick switches on the code to a method
 * that casts them back. Most codes forward a recipe, group type, ingredient or sort option to a
 * listener. Code 4 instead clears a recipe's reminder: it saves the change through the fragment's
 * view model repository, cancels the alarm and leaves the screen.
 */
package app.home;

import q3.AlarmReceiver;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.norrotra.slowcookerrecipes.fragments.CreateEditReminderFragment;

import kotlin.jvm.internal.Intrinsics;
import model.Ingredient;
import model.Recipe;
import repository.RecipeRepository;
import app.model.RecipeGroup;
import q3.AlarmScheduler;
import viewmodel.ReminderViewModel;
import app.banner.SortOption;
import app.carousel.CarouselAdapter;

public final class RecipeClickHandler implements View.OnClickListener {
    /**
     * Fixed per constructor, keeping each cast below in step with the stored objects.
     */
    public final int actionType;
    public final Object target;
    public final Object payload;

    public RecipeClickHandler(RecentRecipeAdapter.RecentRecipeClickListener target, Recipe payload) {
        this.actionType = 0;
        this.target = target;
        this.payload = payload;
    }

    public RecipeClickHandler(RecipeActions target, Recipe payload) {
        this.actionType = 1;
        this.target = target;
        this.payload = payload;
    }

    public RecipeClickHandler(HomeActionListener target, RecipeGroup payload) {
        this.actionType = 2;
        this.target = target;
        this.payload = payload;
    }

    public RecipeClickHandler(ShoppingListAdapter.ShoppingClickListener target, Ingredient payload) {
        this.actionType = 3;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes the recipe first and the fragment second, unlike the other constructors; the fields
     * still end up in the same roles.
     */
    public RecipeClickHandler(Recipe payload, CreateEditReminderFragment target) {
        this.actionType = 4;
        this.payload = payload;
        this.target = target;
    }

    public RecipeClickHandler(CarouselAdapter.CarouselClickListener target, SortOption payload) {
        this.actionType = 5;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                type0_(view);
                break;
            case 1:
                type1_(view);
                break;
            case 2:
                type2_(view);
                break;
            case 3:
                type3_(view);
                break;
            case 4:
                type4_(view);
                break;
            case 5:
                type5_ (view);
                break;
        }
    }

    private void type0_(View v) {
        RecentRecipeAdapter.RecentRecipeClickListener recipeClick = (RecentRecipeAdapter.RecentRecipeClickListener) target;
        Recipe recipeTable = (Recipe) payload;
        Intrinsics.checkNotNullParameter(recipeClick, "$recipeClick");
        Intrinsics.checkNotNullParameter(recipeTable, "$recipeTable");
        // Reports the tapped recent recipe unchanged.
        recipeClick.onRecentRecipeClicked(recipeTable);

    }

    private void type1_(View v) {
        RecipeActions addMyListClick = (RecipeActions) target;
        Recipe recipeTable = (Recipe) payload;
        int i = RecipeDetailsAdapter.NutritionViewHolder.placeholderId;
        Intrinsics.checkNotNullParameter(addMyListClick, "$addMyListClick");
        Intrinsics.checkNotNullParameter(recipeTable, "$recipeTable");
        // Same onRecipeOpened call as DialogActionHandler's code 1.
        addMyListClick.onRecipeOpened(recipeTable);

    }

    private void type2_(View v) {
        HomeActionListener moreButtonClick = (HomeActionListener) target;
        RecipeGroup recipeHomeVerticalModel = (RecipeGroup) payload;
        int i = HomeAdapter.DefaultRowHolder.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(moreButtonClick, "$moreButtonClick");
        Intrinsics.checkNotNullParameter(recipeHomeVerticalModel, "$recipeHomeVerticalModel");
        // Passes only the group's type string; other RecipeGroup fields are not sent.
        moreButtonClick.onMoreClicked(recipeHomeVerticalModel.type);
    }

    private void type3_(View v) {
        ShoppingListAdapter.ShoppingClickListener ingredientsClick = (ShoppingListAdapter.ShoppingClickListener) target;
        Ingredient ingredientsTable = (Ingredient) payload;
        int i = ShoppingListAdapter.ShoppingViewHolder.viewType;
        Intrinsics.checkNotNullParameter(ingredientsClick, "$ingredientsClick");
        Intrinsics.checkNotNullParameter(ingredientsTable, "$ingredientsTable");
        // Code 3 opens the ingredient; DialogActionHandler's code 4 removes it through the same
        // listener.
        ingredientsClick.onIngredientOpen(ingredientsTable);

    }

    private void type4_(View v) {
        Recipe recipeTable = (Recipe) payload;
        CreateEditReminderFragment fragment = (CreateEditReminderFragment) target;
        int i = CreateEditReminderFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The recipe is changed in place before saving, so the stored record and any holder of
        // this object both see the cleared reminder: flag 0 and date "0".
        recipeTable.reminderSet = 0;

        recipeTable.reminderDate = "0";

        ReminderViewModel viewModel = fragment.viewModel;
        // viewModel must be set before this click. When it is null, the method throws
        // UninitializedPropertyAccessException after the in-place changes above, with no save and
        // no alarm cancel.
        if (viewModel != null) {
            RecipeRepository repository = viewModel.repository;
            // A null repository skips only the save; the alarm is still cancelled and the screen
            // closed.
            if (repository != null) {
                repository.updateRecipe(recipeTable);
            }
            Intent dialogIntent = new Intent(fragment.getActivity(), AlarmReceiver.class);
            // cancelAlarm gets the reminder's id and an Intent aimed at AlarmReceiver;
            // requireContext throws IllegalStateException if the fragment is detached.
            new AlarmScheduler(fragment.requireContext()).cancelAlarm(recipeTable.reminderId, dialogIntent);
            ComponentActivity activity = fragment.getActivity();
            if (activity != null) {
                // Leaves the reminder screen after clearing. If the fragment has no activity, the
                // reminder is still cleared but the screen stays.
                activity.onBackPressed();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    private void type5_ (View v) {
        CarouselAdapter.CarouselClickListener viewPagerClick = (CarouselAdapter.CarouselClickListener) target;
        SortOption horizontalModel = (SortOption) payload;
        int i = CarouselAdapter.SortItemHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(viewPagerClick, "$viewPagerClick");
        Intrinsics.checkNotNullParameter(horizontalModel, "$horizontalModel");
        // Hands the whole SortOption to the carousel listener.
        viewPagerClick.openSortedList(horizontalModel);
    }
}
