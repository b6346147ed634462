/*
 * Shows a horizontal list of recent recipes as image-only tiles. As a ListAdapter, it diffs each
 * submitted list on a background thread with the item callback below, then rebinds the changed
 * rows. Each bind loads the recipe image through ImageLoader and sets a RecipeClickHandler that
 * passes the recipe to onRecentRecipeClicked.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;

import kotlin.jvm.internal.Intrinsics;
import model.Recipe;
import app.util.ImageLoader;

public final class RecentRecipeAdapter extends ListAdapter<Recipe, RecyclerView.ViewHolder> {
    /**
     * Used both to inflate rows and to load images, so it must stay valid for the adapter's life.
     */
    public Context context;
    public RecentRecipeClickListener recipeClickListener;

    public RecentRecipeAdapter(Context context, RecentRecipeClickListener onRecipeClick) {
        super(new DiffUtil.ItemCallback<Recipe>() {
            @Override
            public boolean areContentsTheSame(Recipe oldItem, Recipe newItem) {
                // Only name, calories, image URL and favorite count as content; a change to any
                // other field does not trigger a rebind of a row with the same id.
                return Intrinsics.areEqual(oldItem.name, newItem.name) && oldItem.calories == newItem.calories &&
                        Intrinsics.areEqual(oldItem.imageUrl, newItem.imageUrl) && oldItem.favorite == newItem.favorite;
            }

            @Override
            public boolean areItemsTheSame(Recipe oldItem, Recipe newItem) {
                // Rows are matched by id, so a recipe keeps its row across list updates even when
                // its name or image changes.
                return oldItem.id == newItem.id;
            }
        });
        this.context = context;
        recipeClickListener = onRecipeClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the adapter's stored context rather than the parent's, and without
        // attaching, because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.recipe_horizontal_recentview_custom_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(context).inflate(R.…om_layout, parent, false)");
        return new RecentRecipeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecentRecipeViewHolder recentRecipeViewHolder = (RecentRecipeViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        recentRecipeViewHolder.bind((Recipe) item, this.recipeClickListener);
    }

    public interface RecentRecipeClickListener {
        void onRecentRecipeClicked(Recipe recipeTable);
    }

    public final class RecentRecipeViewHolder extends RecyclerView.ViewHolder {
        public RecentRecipeViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        public final void bind(Recipe recipeTable, RecentRecipeClickListener recipeClick) {
            Intrinsics.checkNotNullParameter(recipeTable, "recipeTable");
            Intrinsics.checkNotNullParameter(recipeClick, "recipeClick");
            Context context = RecentRecipeAdapter.this.context;
            String imageUrl = recipeTable.imageUrl;
            ImageView imageView = (ImageView) this.itemView.findViewById(R.id.native_icon_image);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.native_icon_image");
            ImageLoader.load(context, imageUrl, imageView);
            // A fresh handler is set on every bind; otherwise a recycled row would report the
            // recipe it showed before.
            this.itemView.setOnClickListener(new RecipeClickHandler(recipeClick, recipeTable));
        }
    }
}
