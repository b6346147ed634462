/*
 * Binds recipes to horizontal cards in a RecyclerView. As a ListAdapter, it diffs submitted lists
 * with the item callback given to super. Rows are matched by id and rebound only when name,
 * calories, image URL or favorite changes. Each holder looks up its four views once when created.
 * bind then fills them, picks the favorite icon and installs two click handlers, one on the row
 * and one on the inner card.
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

import kotlin.jvm.internal.Intrinsics;
import model.Recipe;
import app.util.ImageLoader;

/**
 * Horizontal recipe cards showing name, calories, image and a favorite icon. Both the card and the
 * whole row report a click through openRecipe.
 */
public final class RecipeCardAdapter extends ListAdapter<Recipe, RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Handed to every holder on bind and wrapped in the click handlers, so one listener serves all
     * rows.
     */
    public RecipeClickListener recipeClickListener;

    public interface RecipeClickListener {
        public void openRecipe(Recipe recipe);
    }


    public RecipeCardAdapter(Context context, RecipeClickListener onRecipeClick) {

        super(new DiffUtil.ItemCallback<Recipe>() {
            @Override
            public boolean areContentsTheSame(Recipe oldItem, Recipe newItem) {
                // These four fields are exactly what bind displays, so changes to other fields
                // need no redraw.
                return Intrinsics.areEqual(oldItem.name, newItem.name) && oldItem.calories == newItem.calories &&
                        Intrinsics.areEqual(oldItem.imageUrl, newItem.imageUrl) && oldItem.favorite == newItem.favorite;
            }

            @Override
            public boolean areItemsTheSame(Recipe oldItem, Recipe newItem) {
                // Same id means same row, which lets RecyclerView animate moves and in-place
                // changes instead of redrawing everything.
                return oldItem.id == newItem.id;
            }
        });
        
        this.context = context;
        recipeClickListener = onRecipeClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the adapter's context, not the parent's; attachToRoot is false because RecyclerView
        // attaches rows itself.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.recipe_horizontal_custom_layout_2, parent, false);
        return new RecipeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecipeViewHolder recipeViewHolder = (RecipeViewHolder) holder;
        Recipe recipeTable = getItem(position);
        Intrinsics.checkNotNullExpressionValue(recipeTable, "getItem(position)");
        recipeViewHolder.bind(recipeTable, recipeClickListener);
    }



    public final class RecipeViewHolder extends RecyclerView.ViewHolder {

        public TextView recipeName;
        public TextView recipeCalorie;
        public ImageView recipeImage;
        public ImageView recipeFavIcon;

        /**
         * Views are resolved once here and reused by bind; each lookup throws if the layout lacks
         * that id.
         */
        public RecipeViewHolder(View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.recipeName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.recipeName)");
            recipeName = (TextView) findViewById;

            View findViewById2 = itemView.findViewById(R.id.recipeCalorie);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.recipeCalorie)");
            recipeCalorie = (TextView) findViewById2;

            View findViewById3 = itemView.findViewById(R.id.recipeImage);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.recipeImage)");
            recipeImage = (ImageView) findViewById3;

            View findViewById4 = itemView.findViewById(R.id.recipeFav);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.recipeFav)");
            recipeFavIcon = (ImageView) findViewById4;

        }

        public void bind(Recipe recipeTable, RecipeClickListener recipeClick) {
            Intrinsics.checkNotNullParameter(recipeTable, "recipeTable");
            Intrinsics.checkNotNullParameter(recipeClick, "recipeClick");

            recipeName.setText(recipeTable.name);
            // Calories are appended with a unit, e.g. 350 becomes "350 Kcal".
            recipeCalorie.setText(recipeTable.calories + " Kcal");
            ImageLoader.load(context, recipeTable.imageUrl, recipeImage);

            // 0 means not a favorite and shows the plain icon; any other value, such as 1, shows
            // the red icon.
            if (recipeTable.favorite == 0) {
                recipeFavIcon.setImageResource(R.drawable.ic_favorite);
            } else {
                recipeFavIcon.setImageResource(R.drawable.ic_favorite_red);
            }

            // Listeners are replaced on each bind so a recycled row reports its current recipe,
            // not an earlier one.
            this.itemView.setOnClickListener(new DialogActionHandler(recipeClick, recipeTable));
            // The card is looked up on each bind rather than cached. A tap inside the card goes to
            // the card's listener, while taps on the rest of the row reach the row's listener.
            MaterialCardView materialCardView = (MaterialCardView) itemView.findViewById(R.id.recipeCarbView);
            materialCardView.setOnClickListener(new RecipeActionHandler(recipeClick, recipeTable));

        }
    }
}
