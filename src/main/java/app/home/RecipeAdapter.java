/*
 * Binds recipe cards from a public list with no diffing, so a change reaches the screen only after
 * a notify call on the adapter. Each bind wires the card to CategoryActionHandler and the favorite
 * button to ClickHandler. It then picks the heart icon from the favorite flag, capitalizes the
 * name, and fills in calories, time and image. Last, it marks the first case-insensitive match of
 * searchString in the name with a bold dark-red span, applied to the text already set on the view.
 */
package app.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import app.util.ImageLoader;
import model.Recipe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public RecipeClickListener clickListener;
    /**
     * Read directly by getItemCount and onBindViewHolder; positions handed out by RecyclerView
     * must stay within it.
     */
    public List<Recipe> recipes;
    /**
     * Text highlighted in every bound name; it is read on each bind, so a new value shows only on
     * rows bound after it is set.
     */
    public String searchString;

    public interface RecipeClickListener {
        void onRecipeClick(Recipe recipeTable);
        void onFavoriteClick(Recipe recipeTable, FloatingActionButton favBtn);
    }

    public RecipeAdapter(Context context, RecipeClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.recipes = new ArrayList<>();
        this.searchString = "";
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_layout_modified2, parent, false);
        return new RecipeViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecipeViewHolder recipeViewHolder = (RecipeViewHolder) holder;
        Recipe recipeTable = this.recipes.get(position);
        RecipeClickListener recipeClick = this.clickListener;
        String searchString = this.searchString;
        Context context = this.context;

        Intrinsics.checkNotNullParameter(recipeTable, "recipeTable");
        Intrinsics.checkNotNullParameter(recipeClick, "recipeClick");
        Intrinsics.checkNotNullParameter(searchString, "searchString");
        Intrinsics.checkNotNullParameter(context, "context");

        ((MaterialCardView) recipeViewHolder.itemView.findViewById(R.id.mainCard)).setOnClickListener(
                new CategoryActionHandler(recipeClick, recipeTable)
        );

        ((FloatingActionButton) recipeViewHolder.itemView.findViewById(R.id.favBtn)).setOnClickListener(
                new ClickHandler(recipeClick, recipeTable, recipeViewHolder)
        );

        // Only 0 shows the plain icon; any other value, not just 1, shows the red one.
        if(recipeTable.favorite == 0){
            ((FloatingActionButton) recipeViewHolder.itemView.findViewById(R.id.favBtn)).setImageResource(R.drawable.ic_favorite);
        }else{
            ((FloatingActionButton) recipeViewHolder.itemView.findViewById(R.id.favBtn)).setImageResource(R.drawable.ic_favorite_red);
        }

        // Upper-case the first letter of the name
        String recipeName = recipeTable.name;
        // Capitalizes like the ingredient list: "slow cooker chili" becomes "Slow cooker chili".
        // An empty name is skipped.
        if (recipeName.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char first = recipeName.charAt(0);
            recipeName = TextBuilders.appendCapitalized(builder, Character.isLowerCase(first) ? CharCapitalizer.capitalizeChar("getDefault()", first) : String.valueOf(first),
                    recipeName, 1, "this as java.lang.String).substring(startIndex)");
        }
        ((TextView) recipeViewHolder.itemView.findViewById(R.id.recipeName)).setText(recipeName);
        ((TextView) recipeViewHolder.itemView.findViewById(R.id.recipeCalories)).setText(recipeTable.calories+" Kcal");

        ((TextView) recipeViewHolder.itemView.findViewById(R.id.recipeTime)).setText(recipeTable.time);

        ImageLoader.load(recipeViewHolder.itemView.getContext(), recipeTable.imageUrl, (ImageView) recipeViewHolder.itemView.findViewById(R.id.recipeImage));

        // Highlight the searched text inside the recipe name
        String data = recipeTable.name;
        // The name is lowercased and the match ignores case, so an uppercase letter in the search
        // matches too.
        if(StringsKt.contains(data.toLowerCase(Locale.getDefault()), searchString, true)){

            int inputId = R.id.recipeName;
            // For the name "Beef Stew" and the search "Stew", the lowercased name is "beef stew"
            // and the match starts at index 5.
            int inputPosition = StringsKt.indexOf(data.toLowerCase(Locale.getDefault()), searchString, 0, true);

            // Exclusive end of the match. In the example, 5 + 4 = 9, so the span covers "Stew".
            int length = searchString.length()+inputPosition;

            // A single empty state set matches every view state, so this one color applies whether
            // or not the text is pressed or focused.
            ColorStateList color =new ColorStateList(
                    new int[][]{new int[0]},
                    new int[]{
                            ContextCompat.getColor(context, android.R.color.holo_red_dark)
                    }
            );

            // No font family, bold style, size -1 so the view's own text size is kept, the red
            // color, and no link color.
            TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null,
                    Typeface.BOLD, -1, color, null);


            // The span is laid over the text already on recipeName, which is the capitalized name,
            // so both the capitalization and the highlight show.
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(((TextView) recipeViewHolder.itemView.findViewById(inputId)).getText());
            spannable.setSpan(highlightSpan, inputPosition, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) recipeViewHolder.itemView.findViewById(inputId)).setText(spannable);
        }
    }

    /**
     * The adapter never overrides getItemViewType, so every row uses this holder. It caches no
     * views, and the bind looks each one up by id.
     */
    public static final class RecipeViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;


        public RecipeViewHolder(View v) {
            super(v);
        }
    }
}
