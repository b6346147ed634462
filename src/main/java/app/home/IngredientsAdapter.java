/*
 * Shows a recipe's ingredients as a diffed list, where each row has a checkbox, capitalized text
 * and a section header. Rows count as the same item when their ids match, and are rebound when
 * name, checked flag or text change. A row's section header appears only when its section differs
 * from the previous row's, and never for the generic labels "ingredients" or "ingredient". For
 * that reason the submitted list must keep each section's rows together. A tap anywhere on a row
 * goes through ClickHandler to the listener and then resyncs the checkbox.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;

import model.Ingredient;
import kotlin.jvm.internal.Intrinsics;

public final class IngredientsAdapter extends ListAdapter<Ingredient, RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Receives every row tap; the constructor rejects null, so onBindViewHolder can always wire
     * it.
     */
    public IngredientItemClickListener ingredientsItemClick;

    /**
     * The diff callback passed to super decides which rows are moved, kept or rebound when a new
     * list is submitted.
     */
    public IngredientsAdapter(Context context, IngredientItemClickListener ingredientsItemClick) {
        super(new DiffUtil.ItemCallback<Ingredient>() {
            @Override
            public boolean areContentsTheSame(Ingredient oldItem, Ingredient newItem) {
                return Intrinsics.areEqual(oldItem.name, newItem.name) && oldItem.checked == newItem.checked && Intrinsics.areEqual(oldItem.text, newItem.text);
            }

            @Override
            public boolean areItemsTheSame(Ingredient oldItem, Ingredient newItem) {
                return oldItem.id == newItem.id;
            }
        });
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ingredientsItemClick, "ingredientsItemClick");
        this.context = context;
        this.ingredientsItemClick = ingredientsItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflatedView = LayoutInflater.from(this.context).inflate(R.layout.ingredients_custom_layout, parent, false);

        return new IngredientViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        IngredientViewHolder ingredientViewHolder = (IngredientViewHolder) holder;
        Ingredient ingredientsTable = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(ingredientsTable, "getItem(position)");

        IngredientItemClickListener ingredientsItemClick = this.ingredientsItemClick;

        Intrinsics.checkNotNullParameter(ingredientsTable, "ingredientsTable");
        Intrinsics.checkNotNullParameter(ingredientsItemClick, "ingredientsItemClick");

        // Compares with the row just above. For sections Sauce, Sauce, Base the header shows at
        // rows 0 and 2 and is hidden at row 1.
        if (position > 0 && Intrinsics.areEqual(ingredientsTable.section, this.getItem(position-1).section)) {
            ((TextView) ingredientViewHolder.itemView.findViewById(R.id.ingredientsSection)).setVisibility(View.GONE);
        } else {
            ((TextView) ingredientViewHolder.itemView.findViewById(R.id.ingredientsSection)).setVisibility(View.VISIBLE);
        }

        // This runs after the neighbour check, so these labels stay hidden even on row 0 or at a
        // section change.
        if(Intrinsics.areEqual(ingredientsTable.section, "ingredients") || Intrinsics.areEqual(ingredientsTable.section, "ingredient")){
            ((TextView) ingredientViewHolder.itemView.findViewById(R.id.ingredientsSection)).setVisibility(View.GONE);
        }

        ((TextView)ingredientViewHolder.itemView.findViewById(R.id.ingredientsSection)).setText(ingredientsTable.section);

        // Upper-case the first letter of the ingredient text
        String ingredient = ingredientsTable.text;
        // Empty text is left as is, because charAt(0) needs at least one character.
        if (ingredient.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char first = ingredient.charAt(0);
            // A lowercase first letter is title-cased in the default locale and the text from
            // index 1 is appended. For example, "onion, diced" becomes "Onion, diced". Any other
            // first character, such as the digit in "2 cups", is kept as it is.
            ingredient = TextBuilders.appendCapitalized(builder, Character.isLowerCase(first) ? CharCapitalizer.capitalizeChar("getDefault()", first) : String.valueOf(first),
                    ingredient, 1, "this as java.lang.String).substring(startIndex)");
        }
        ingredientViewHolder.ingredientText.setText(ingredient);
        ingredientViewHolder.checkBox.setChecked(ingredientsTable.checked);

        // A fresh handler is installed on every bind, so a recycled row always reports the
        // ingredient it currently shows.
        ingredientViewHolder.itemView.setOnClickListener(
                new ClickHandler(ingredientsItemClick, ingredientsTable, ingredientViewHolder)
        );
    }

    /**
     * Gets the ingredient whose row was tapped; ClickHandler sets the checkbox from that
     * ingredient's checked flag right after this returns.
     */
    public interface IngredientItemClickListener {
        void onIngredientClick(Ingredient ingredientsTable);
    }

    /**
     * Looks up the text view and checkbox once per holder; the null checks fail if the inflated
     * layout lacks either id.
     */
    public final class IngredientViewHolder extends RecyclerView.ViewHolder {
        public final TextView ingredientText;
        public final CheckBox checkBox;

        public IngredientViewHolder(View v) {
            super(v);

            View findViewById = v.findViewById(R.id.ingredientText);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.ingredientText)");
            this.ingredientText = (TextView) findViewById;

            View findViewById2 = v.findViewById(R.id.checkBox);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.checkBox)");
            this.checkBox = (CheckBox) findViewById2;
        }
    }
}
