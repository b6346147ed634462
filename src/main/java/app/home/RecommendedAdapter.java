/*
 * Shows a horizontal strip of recipes as cards, each with an image, a name and two click targets.
 * As a ListAdapter, it receives lists through submitList and uses the DiffUtil callback given in
 * the constructor to find which rows changed. Rows match by recipe id and are redrawn when their
 * shown fields differ. onCreateViewHolder inflates one card layout per row, and onBindViewHolder
 * fills it and wires both cards to the stored RecipeClickListener through handler objects.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.material.card.MaterialCardView;

import model.Recipe;
import app.util.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the horizontal list of recommended recipes on the home screen.
 */
public final class RecommendedAdapter extends ListAdapter<Recipe, RecyclerView.ViewHolder> {
    public Context context;
    public RecipeClickListener recipeClickListener;

    /**
     * Holds no view references; onBindViewHolder finds the image, name and card views by id on
     * each bind.
     */
    public final class RecipeViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;

        public RecipeViewHolder(View view) {
            super(view);
        }
    }

    /**
     * HomeAdapter supplies this as its recommendedClickListener; it receives the recipe to open.
     */
    public interface RecipeClickListener {
        void openRecipe(Recipe recipe);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        RecipeViewHolder recipeViewHolder = (RecipeViewHolder) viewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Recipe recipe = (Recipe) item;
        RecipeClickListener listener = this.recipeClickListener;
        Intrinsics.checkNotNullParameter(recipe, "recipeTable");
        Intrinsics.checkNotNullParameter(listener, "recipeClick");
        Context adapterContext = this.context;
        String imageUrl = recipe.imageUrl;
        ImageView imageView = (ImageView) recipeViewHolder.itemView.findViewById(R.id.recipeImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.recipeImage");
        // Image loading is handed to ImageLoader, along with the adapter's context, the recipe's
        // image address and the target view.
        ImageLoader.load(adapterContext, imageUrl, imageView);
        ((TextView) recipeViewHolder.itemView.findViewById(R.id.recipeName)).setText(recipe.name);
        ((MaterialCardView) recipeViewHolder.itemView.findViewById(R.id.reCardView)).setOnClickListener(new DialogActionHandler(listener, recipe));
        ((MaterialCardView) recipeViewHolder.itemView.findViewById(R.id.reNameCardView)).setOnClickListener(new RecipeActionHandler(listener, recipe));
    }

    public RecommendedAdapter(Context context, RecipeClickListener onRecipeClick) {
        super(new DiffUtil.ItemCallback<Recipe>() {
            @Override
            public boolean areContentsTheSame(Recipe recipe, Recipe recipe2) {
                // A row is redrawn only when name, favorite, image URL or ready-in time differ;
                // changes to other recipe fields are not shown until the item itself is replaced.
                return Intrinsics.areEqual(recipe.name, recipe2.name) && recipe.favorite == recipe2.favorite && Intrinsics.areEqual(recipe.imageUrl, recipe2.imageUrl) && Intrinsics.areEqual(recipe.time, recipe2.time);
            }

            @Override
            public boolean areItemsTheSame(Recipe recipe, Recipe recipe2) {
                // Identity rests on the id alone, so a recipe whose name changes keeps its row and
                // is only rebound.
                return recipe.id == recipe2.id;
            }
        });
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onRecipeClick, "onRecipeClick");
        this.context = context;
        this.recipeClickListener = onRecipeClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates with the adapter's stored context and the parent, without attaching, as
        // RecyclerView requires.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.recommended_recipe_custom_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…om_layout, parent, false)");
        return new RecipeViewHolder(inflate);
    }
}
