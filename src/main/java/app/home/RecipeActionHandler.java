/*
 * Routes a view click to one of six actions chosen at construction. Each constructor stores an
 * actionType code (0 to 5) with a target and payload. onClick switches on the code to a method
 * that casts them back to that constructor's types. Codes 0, 2 and 3 open a recipe through an
 * adapter listener, code 1 reports a details item's title to onMoreClicked, and code 4 sends a tag
 * name to onTagClick. Code 5 navigates from the details fragment using a NavDirections action.
 */
package app.home;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.norrotra.slowcookerrecipes.fragments.RecipeDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import app.model.DetailsItem;
import model.Recipe;

public final class RecipeActionHandler implements View.OnClickListener {
    /**
     * Fixed by whichever constructor ran, so each cast below matches the stored objects.
     */
    public final int actionType;
    public final Object target;
    public final Object payload;

    public RecipeActionHandler(RecipeCardAdapter.RecipeClickListener target, Recipe payload) {
        this.actionType = 0;
        this.target = target;
        this.payload = payload;
    }

    public RecipeActionHandler(HomeActionListener target, DetailsItem payload) {
        this.actionType = 1;
        this.target = target;
        this.payload = payload;
    }

    public RecipeActionHandler(RecommendedAdapter.RecipeClickListener target, Recipe payload) {
        this.actionType = 2;
        this.target = target;
        this.payload = payload;
    }

    public RecipeActionHandler(RecipeListAdapter.RecipeClickListener target, Recipe payload) {
        this.actionType = 3;
        this.target = target;
        this.payload = payload;
    }

    public RecipeActionHandler(TagsAdapter.TagsClickListener target, String payload) {
        this.actionType = 4;
        this.target = target;
        this.payload = payload;
    }

    /**
     * target is the fragment that owns the navigation controller; payload is the destination
     * action to run on click.
     */
    public RecipeActionHandler(RecipeDetailsFragment target, NavDirections payload) {
        this.actionType = 5;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // The switch has no default; actionType is final and a constructor always sets it to 0..5,
        // so every instance matches a case.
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
        RecipeCardAdapter.RecipeClickListener recipeClick = (RecipeCardAdapter.RecipeClickListener) target;
        Recipe recipeTable = (Recipe) payload;

        Intrinsics.checkNotNullParameter(recipeClick, "$recipeClick");
        Intrinsics.checkNotNullParameter(recipeTable, "$recipeTable");
        // Card-level click in RecipeCardAdapter; the row itself uses DialogActionHandler, which
        // makes the same call.
        recipeClick.openRecipe(recipeTable);
    }

    private void type1_(View v) {
        HomeActionListener moreButtonClick = (HomeActionListener) target;
        DetailsItem recipeHomeVerticalModel = (DetailsItem) payload;
        int i = RecipeDetailsAdapter.MoreRecipesViewHolder.placeholderId;
        Intrinsics.checkNotNullParameter(moreButtonClick, "$moreButtonClick");
        Intrinsics.checkNotNullParameter(recipeHomeVerticalModel, "$recipeHomeVerticalModel");
        // Only the item's title (the recipe type) is passed on; the rest of DetailsItem is ignored.
        moreButtonClick.onMoreClicked(recipeHomeVerticalModel.title);

    }

    private void type2_(View v) {
        RecommendedAdapter.RecipeClickListener recipeClick = (RecommendedAdapter.RecipeClickListener) target;
        Recipe recipeTable = (Recipe) payload;
        int i = RecommendedAdapter.RecipeViewHolder.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(recipeClick, "$recipeClick");
        Intrinsics.checkNotNullParameter(recipeTable, "$recipeTable");
        // Same openRecipe call as code 0, on RecommendedAdapter's listener.
        recipeClick.openRecipe(recipeTable);

    }

    private void type3_(View v) {
        RecipeListAdapter.RecipeClickListener recipeClick = (RecipeListAdapter.RecipeClickListener) target;
        Recipe recipeTable = (Recipe) payload;
        int i = RecipeListAdapter.FavoriteViewHolder.viewType;
        Intrinsics.checkNotNullParameter(recipeClick, "$recipeClick");
        Intrinsics.checkNotNullParameter(recipeTable, "$recipeTable");
        // Opens the recipe through RecipeListAdapter's listener.
        recipeClick.openRecipe(recipeTable);

    }

    private void type4_(View v) {
        TagsAdapter.TagsClickListener tagsClick = (TagsAdapter.TagsClickListener) target;
        String tagName = (String) payload;

        int i = TagsAdapter.TagViewHolder.viewType;
        Intrinsics.checkNotNullParameter(tagsClick, "$tagsClick");
        Intrinsics.checkNotNullParameter(tagName, "$tagName");
        // Sends the string the tag row was bound with, unchanged.
        tagsClick.onTagClick(tagName);

    }

    private void type5_ (View view) {
        RecipeDetailsFragment fragment = (RecipeDetailsFragment) target;
        NavDirections action = (NavDirections) payload;
        int i = RecipeDetailsFragment.DEFAULT_INDEX;
        // Throws if either the fragment or the action is null, before any navigation.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        // findNavController walks up from the fragment to its NavHostFragment and throws
        // IllegalStateException if there is none. navigate then throws if the action is not valid
        // from the current destination.
        NavHostFragment.findNavController(fragment).navigate(action);

    }

}
