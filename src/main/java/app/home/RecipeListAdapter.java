/*
 * Shows a list that mixes native ad rows with recipe rows in a RecyclerView. getItemViewType picks
 * the row kind from the item's class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either hands the ad to AdViewHolder or fills a recipe card and wires its clicks
 * to the RecipeClickListener. The adapter reads the caller's items list directly, so the list's
 * size and order at bind time decide what each position shows.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdModel;
import model.Recipe;
import app.model.AdItem;
import app.util.ImageLoader;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public FavoriteViewHolder(View view) {
            super(view);
        }
    }

    public Context context;
    /**
     * Holds only AdItem and Recipe objects, because any other item falls into the recipe branch
     * and fails the cast to Recipe. This is the caller's own list, so changes to it need a notify
     * call to reach the view.
     */
    public List<Object> items;
    public RecipeClickListener clickListener;

    public interface RecipeClickListener {
        void onFavoriteClick(Recipe recipeTable, FloatingActionButton actionButton);

        void openRecipe(Recipe recipeTable);
    }

    public RecipeListAdapter(Context context, List<Object> mPostItems, RecipeClickListener favoriteActionListener) {
        // Only the list is checked here; a null listener is caught later, when a recipe row is
        // bound.
        Intrinsics.checkNotNullParameter(mPostItems, "mPostItems");
        this.context = context;
        this.items = mPostItems;
        clickListener = favoriteActionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any view type other than 0 gets the recipe card layout, so type 1 from getItemViewType
        // lands here.
        return viewType == 0 ?
            new AdViewHolder(ViewUtils.inflateView(viewGroup, R.layout.layout_ad,
                viewGroup, false, "from(parent.context)\n   …layout_ad, parent, false)")) :
            new FavoriteViewHolder(ViewUtils.inflateView(viewGroup, R.layout.custom_layout_modified2,
                viewGroup, false, "from(parent.context).inf…, false\n                )"));
    }

    // 0 = ad row, 1 = recipe row
    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof AdItem ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (items.get(position) instanceof AdItem) {
            AdItem adItem = (AdItem) items.get(position);
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            NativeAdModel nativeAd = adItem.nativeAd;

            // A null nativeAd empties the ad row, so a recycled one shows no earlier ad.
            if (nativeAd != null) {
                Intrinsics.checkNotNull(nativeAd);
                adViewHolder.bindAd(this.context, R.layout.ad_unified_result, nativeAd);
            } else {
                ((ViewGroup) adViewHolder.itemView.findViewById(R.id.adContainer)).removeAllViews();
            }
        } else {
            FavoriteViewHolder holder = (FavoriteViewHolder) viewHolder;
            Recipe recipe = (Recipe) this.items.get(position);
            RecipeClickListener listener = clickListener;
            Intrinsics.checkNotNullParameter(recipe, "recipeTable");
            // These throw at once on a null recipe or listener. The three click listeners below
            // are set again on every bind, so a recycled card acts on the recipe now at this
            // position, not the one it showed before.
            Intrinsics.checkNotNullParameter(listener, "recipeClick");
            ((MaterialCardView) holder.itemView.findViewById(R.id.mainCard)).setOnClickListener(new DialogActionHandler(listener, recipe));
            ((ImageView) holder.itemView.findViewById(R.id.recipeImage)).setOnClickListener(new RecipeActionHandler(listener, recipe));
            ((FloatingActionButton) holder.itemView.findViewById(R.id.favBtn)).setOnClickListener(new ClickHandler(listener, recipe, holder));

            // Only 0 shows the plain icon; any other value, e.g. 1, shows the red one.
            if (recipe.favorite == 0) {
                ((FloatingActionButton) holder.itemView.findViewById(R.id.favBtn)).setImageResource(R.drawable.ic_favorite);
            } else {
                ((FloatingActionButton) holder.itemView.findViewById(R.id.favBtn)).setImageResource(R.drawable.ic_favorite_red);
            }

            TextView nameView = (TextView) holder.itemView.findViewById(R.id.recipeName);
            String str = recipe.name;

            // An empty name skips this and is shown as is. For a lower-case first letter, e.g. the
            // 'b' of "beef stew", only that letter goes through CharCapitalizer and the name from
            // index 1 on follows it; any other first character is kept unchanged. name must not be
            // null, since length() is read on it.
            if (str.length() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                char c = str.charAt(0);
                String firstLetter = Character.isLowerCase(c) ?
                    CharCapitalizer.capitalizeChar("getDefault()", c) :
                    String.valueOf(c);
                str = TextBuilders.appendCapitalized(stringBuilder, firstLetter, str, 1,
                    "this as java.lang.String).substring(startIndex)");
            }

            // The calorie line appends " Kcal" to the number, e.g. 250 gives "250 Kcal".
            nameView.setText(str);
            ((TextView) holder.itemView.findViewById(R.id.recipeCalories)).setText(recipe.calories + " Kcal");
            ((TextView) holder.itemView.findViewById(R.id.recipeTime)).setText(recipe.time);

            // The image is loaded with the card view's own context rather than the adapter's
            // stored one.
            Context itemContext = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
            String imageUrl = recipe.imageUrl;
            ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.recipeImage);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.recipeImage");
            ImageLoader.load(itemContext, imageUrl, imageView);
        }
    }
}
