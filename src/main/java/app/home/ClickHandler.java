/*
 * One View.OnClickListener class serves five kinds of list row. Each constructor stores a
 * listener, a data item and a view holder as plain Objects, along with a numeric code from 0 to 4.
 * onClick switches on that code, casts the three references back to the types that constructor
 * took, null-checks them and forwards the click to the matching listener method. Recipe rows
 * (codes 1 to 3) look up the favBtn in the holder's item view and pass it along with the recipe.
 * Shopping rows (code 4) pass the row's text view and checkbox. Ingredient rows (code 0) call the
 * listener and then resync the checkbox.
 */
package app.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import model.Ingredient;
import model.Recipe;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; type selects which adapter's row this handler serves
public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed by the constructor that was used, and never changed. onClick casts target, item and
     * holder according to this code, so it must always agree with the types they were built from.
     */
    public final int type;
    /**
     * Held as Object so one class can serve every row kind; the casts in onClick restore the real
     * types.
     */
    public final Object target;
    public final Object item;
    public final Object holder;

    /**
     * Favorite button on a RecipeAdapter card; handled as code 3.
     */
    public ClickHandler(RecipeAdapter.RecipeClickListener target, Recipe item, RecipeAdapter.RecipeViewHolder holder) {
        this.type = 3;
        this.target = target;
        this.item = item;
        this.holder = holder;
    }

    /**
     * Recipe details header; code 1 reports the favorite click to a RecipeActions.
     */
    public ClickHandler(RecipeActions target, Recipe item, RecipeDetailsAdapter.RecipeHeaderViewHolder holder) {
        this.type = 1;
        this.target = target;
        this.item = item;
        this.holder = holder;
    }

    /**
     * Whole ingredient row; code 0 reports the tap and then refreshes the row's checkbox.
     */
    public ClickHandler(IngredientsAdapter.IngredientItemClickListener target, Ingredient item, IngredientsAdapter.IngredientViewHolder holder) {
        this.type = 0;
        this.target = target;
        this.item = item;
        this.holder = holder;
    }

    /**
     * Whole shopping row; code 4 is handled by the default branch of onClick.
     */
    public ClickHandler(ShoppingListAdapter.ShoppingClickListener target, Ingredient item, ShoppingListAdapter.ShoppingViewHolder holder) {
        this.type = 4;
        this.target = target;
        this.item = item;
        this.holder = holder;
    }

    /**
     * Favorite button in RecipeListAdapter; handled as code 2.
     */
    public ClickHandler(RecipeListAdapter.RecipeClickListener target, Recipe item, RecipeListAdapter.FavoriteViewHolder holder) {
        this.type = 2;
        this.target = target;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                IngredientsAdapter.IngredientItemClickListener listener = (IngredientsAdapter.IngredientItemClickListener) this.target;
                Ingredient ingredient = (Ingredient) this.item;
                IngredientsAdapter.IngredientViewHolder viewHolder = (IngredientsAdapter.IngredientViewHolder) this.holder;
                // Each branch null-checks its casts first, so a handler built with a null argument
                // throws here when the row is clicked, before the listener is reached.
                Intrinsics.checkNotNullParameter(listener, "$ingredientsItemClick");
                Intrinsics.checkNotNullParameter(ingredient, "$ingredientsTable");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                listener.onIngredientClick(ingredient);
                // The checkbox is set only after the listener returns, so it shows whatever
                // checked value the listener left on the ingredient. For example, if the listener
                // flips checked from false to true, the box becomes ticked.
                viewHolder.checkBox.setChecked(ingredient.checked);
                return;
            }
            case 1: {
                RecipeActions listener = (RecipeActions) this.target;
                Recipe recipe = (Recipe) this.item;
                RecyclerView.ViewHolder viewHolder = (RecipeDetailsAdapter.RecipeHeaderViewHolder) this.holder;
                int placeholderId = RecipeDetailsAdapter.RecipeHeaderViewHolder.placeholderId;
                Intrinsics.checkNotNullParameter(listener, "$addMyListClick");
                Intrinsics.checkNotNullParameter(recipe, "$recipeTable");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // The button is looked up in the holder's item view at click time rather than
                // cached, so the listener gets the button of the row the holder shows now.
                FloatingActionButton favBtn = (FloatingActionButton) viewHolder.itemView.findViewById(R.id.favBtn);
                Intrinsics.checkNotNullExpressionValue(favBtn, "itemView.favBtn");
                listener.onFavoriteClick(recipe, favBtn);
                return;
            }
            case 2: {
                RecipeListAdapter.RecipeClickListener listener = (RecipeListAdapter.RecipeClickListener) this.target;
                Recipe recipe = (Recipe) this.item;
                RecyclerView.ViewHolder viewHolder = (RecipeListAdapter.FavoriteViewHolder) this.holder;
                int viewType = RecipeListAdapter.FavoriteViewHolder.viewType;
                Intrinsics.checkNotNullParameter(listener, "$recipeClick");
                Intrinsics.checkNotNullParameter(recipe, "$recipeTable");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                FloatingActionButton favBtn = (FloatingActionButton) viewHolder.itemView.findViewById(R.id.favBtn);
                Intrinsics.checkNotNullExpressionValue(favBtn, "itemView.favBtn");
                listener.onFavoriteClick(recipe, favBtn);
                return;
            }
            case 3: {
                RecipeAdapter.RecipeClickListener listener = (RecipeAdapter.RecipeClickListener) this.target;
                Recipe recipe = (Recipe) this.item;
                RecyclerView.ViewHolder viewHolder = (RecipeAdapter.RecipeViewHolder) this.holder;
                int viewType = RecipeAdapter.RecipeViewHolder.viewType;
                Intrinsics.checkNotNullParameter(listener, "$recipeClick");
                Intrinsics.checkNotNullParameter(recipe, "$recipeTable");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                FloatingActionButton favBtn = (FloatingActionButton) viewHolder.itemView.findViewById(R.id.favBtn);
                Intrinsics.checkNotNullExpressionValue(favBtn, "itemView.favBtn");
                listener.onFavoriteClick(recipe, favBtn);
                return;
            }
            // Code 4 is the only value set by the constructors besides 0 to 3, so the shopping row
            // lands here.
            default: {
                ShoppingListAdapter.ShoppingClickListener listener = (ShoppingListAdapter.ShoppingClickListener) this.target;
                Ingredient ingredient = (Ingredient) this.item;
                RecyclerView.ViewHolder viewHolder = (ShoppingListAdapter.ShoppingViewHolder) this.holder;
                int viewType = ShoppingListAdapter.ShoppingViewHolder.viewType;
                Intrinsics.checkNotNullParameter(listener, "$ingredientsClick");
                Intrinsics.checkNotNullParameter(ingredient, "$ingredientsTable");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                TextView ingredientText = (TextView) viewHolder.itemView.findViewById(R.id.ingredientText);
                Intrinsics.checkNotNullExpressionValue(ingredientText, "itemView.ingredientText");
                CheckBox checkBox = (CheckBox) viewHolder.itemView.findViewById(R.id.checkBox);
                Intrinsics.checkNotNullExpressionValue(checkBox, "itemView.checkBox");
                // Handing over the row's own views lets the listener restyle that row directly,
                // without waiting for a rebind.
                listener.onIngredientChecked(ingredient, ingredientText, checkBox);
                return;
            }
        }

    }
}
