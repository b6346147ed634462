/*
 * Shows a list of category strings as clickable labels in a RecyclerView. onCreateViewHolder
 * inflates one row layout per holder. onBindViewHolder takes the string at the position and passes
 * it, with the shared click listener, to the holder's bind. bind writes a cleaned, uppercased
 * label and installs a CategoryActionHandler that reports the unmodified string back through
 * onCategorySelected.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemCount and onBindViewHolder read this directly, so its size must match what
     * RecyclerView was last told.
     */
    public List<String> categories;
    public CategoryClickListener categoryClickListener;


    public CategoryAdapter(List<String> categories, CategoryClickListener categoriesBtnClick) {

        this.categories = categories;
        categoryClickListener = categoriesBtnClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
         // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
         // so the row's layout params are resolved against it.
         View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.categories_item_custom_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf…rent, false\n            )");
        return new CategoryViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        String str = categories.get(position);
        categoryViewHolder.bind(str, categoryClickListener);
    }

    public interface CategoryClickListener {
        void onCategorySelected(String category);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        public final void bind(String categorize, CategoryClickListener categoriesBtnClick) {
            String withoutRecipes;
            String label;
            Intrinsics.checkNotNullParameter(categorize, "categorize");
            Intrinsics.checkNotNullParameter(categoriesBtnClick, "categoriesBtnClick");
            // Both replacements are case-sensitive. For example, "Chicken Recipes" becomes
            // "Chicken " and then "CHICKEN ", keeping its trailing space, while "RECIPES" is left
            // as is.
            withoutRecipes = StringsKt.replace(categorize, "Recipes", "", false);
            label = StringsKt.replace(withoutRecipes, "recipes", "", false);
            TextView textView = (TextView) this.itemView.findViewById(R.id.recipeType);
            // Uppercasing uses the device locale, so results differ by language; in Turkish, for
            // example, "i" becomes "İ".
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String uppercase = label.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(uppercase, "this as java.lang.String).toUpperCase(locale)");
            textView.setText(uppercase);
            // The listener gets the original string, not the trimmed label, so callers see e.g.
            // "Chicken Recipes".
            this.itemView.setOnClickListener(new CategoryActionHandler(categoriesBtnClick, categorize));
        }
    }
}
