/*
 * Shows the shopping list as one flat list of ingredients from several recipes, grouped on screen
 * by recipe and by section. A row shows its recipe header only when its name differs from the
 * previous row's; the header holds the capitalized name, the type and the image. Its section label
 * follows the same neighbour rule, so each recipe's rows and each section's rows must be adjacent.
 * Each bind styles the text from the done flag and wires three clicks: the card to
 * RecipeClickHandler, the button to DialogActionHandler, and the whole row through ClickHandler to
 * onIngredientChecked. The list is public and not diffed, so changes appear only after a notify
 * call on the adapter.
 */
package app.home;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import model.Ingredient;
import kotlin.jvm.internal.Intrinsics;

public final class ShoppingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ShoppingClickListener clickListener;

    /**
     * Read directly by getItemCount and onBindViewHolder; its order decides where the recipe and
     * section headers appear.
     */
    public List<Ingredient> ingredients;

    /**
     * onIngredientChecked receives the row's text view and checkbox from ClickHandler, so it can
     * restyle the tapped row without a rebind.
     */
    public interface ShoppingClickListener {
        void onIngredientOpen(Ingredient ingredientsTable);
        void onIngredientRemove(Ingredient ingredientsTable);
        void onIngredientChecked(Ingredient ingredientsTable, TextView ing, CheckBox cb);
    }

    public ShoppingListAdapter(ShoppingClickListener clickListener) {
        this.clickListener = clickListener;
        this.ingredients = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return ingredients.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_custom_layout, parent, false);

        return new ShoppingViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ShoppingViewHolder shoppingViewHolder = (ShoppingViewHolder) holder;
        // The header checks compare this row with the one above. For names chili, chili, soup the
        // recipe header shows at rows 0 and 2 only.
        Ingredient ingredientsTable = this.ingredients.get(position);

        // Show the recipe header only for the first ingredient of each recipe
        if (position > 0 && Intrinsics.areEqual(ingredientsTable.name, this.ingredients.get(position-1).name)) {
            ((ConstraintLayout) shoppingViewHolder.itemView.findViewById(R.id.header_layout2)).setVisibility(View.GONE);
        } else {
            ((ConstraintLayout) shoppingViewHolder.itemView.findViewById(R.id.header_layout2)).setVisibility(View.VISIBLE);
        }

        // The section label uses the same neighbour rule as the recipe header, but compares
        // sections instead of names.
        if (position > 0 && Intrinsics.areEqual(ingredientsTable.section, this.ingredients.get(position-1).section)) {
            ((TextView) shoppingViewHolder.itemView.findViewById(R.id.ingredientsSection)).setVisibility(View.GONE);
        } else {
            ((TextView) shoppingViewHolder.itemView.findViewById(R.id.ingredientsSection)).setVisibility(View.VISIBLE);
        }

        // Applied after the neighbour rule, so the generic labels never show, even on the first
        // row.
        if(Intrinsics.areEqual(ingredientsTable.section, "ingredients") || Intrinsics.areEqual(ingredientsTable.section, "ingredient")){
            ((TextView) shoppingViewHolder.itemView.findViewById(R.id.ingredientsSection)).setVisibility(View.GONE);
        }

        ShoppingClickListener ingredientsClick = this.clickListener;

        Intrinsics.checkNotNullParameter(ingredientsTable, "ingredientsTable");
        Intrinsics.checkNotNullParameter(ingredientsClick, "ingredientsClick");

        ((MaterialCardView) shoppingViewHolder.itemView.findViewById(R.id.mainCard)).setOnClickListener(
                new RecipeClickHandler(ingredientsClick, ingredientsTable)
        );

        ((FloatingActionButton) shoppingViewHolder.itemView.findViewById(R.id.favBtn)).setOnClickListener(
                new DialogActionHandler(ingredientsClick, ingredientsTable)
        );

        // Both states set the checkbox, strike-through and typeface, because a recycled view keeps
        // the previous row's styling. The other paint flags, such as anti-aliasing, are kept.
        if(!ingredientsTable.done){
            ((CheckBox) shoppingViewHolder.itemView.findViewById(R.id.checkBox)).setChecked(false);
            ((TextView) shoppingViewHolder.itemView.findViewById(R.id.ingredientText)).setPaintFlags(
                    ((TextView) shoppingViewHolder.itemView.findViewById(R.id.ingredientText)).getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) shoppingViewHolder.itemView.findViewById(R.id.ingredientText)).setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        }else{
            ((CheckBox) shoppingViewHolder.itemView.findViewById(R.id.checkBox)).setChecked(true);
            ((TextView) shoppingViewHolder.itemView.findViewById(R.id.ingredientText)).setPaintFlags(
                    ((TextView) shoppingViewHolder.itemView.findViewById(R.id.ingredientText)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) shoppingViewHolder.itemView.findViewById(R.id.ingredientText)).setTypeface(Typeface.DEFAULT_BOLD, Typeface.ITALIC);
        }

        // A tap on the row itself, outside the card and button, reaches onIngredientChecked
        // through ClickHandler's code 4.
        shoppingViewHolder.itemView.setOnClickListener(
                new ClickHandler(ingredientsClick, ingredientsTable, shoppingViewHolder)
        );

        ((TextView)shoppingViewHolder.itemView.findViewById(R.id.ingredientsSection)).setText(ingredientsTable.section);

        // The ingredient text is shown as stored, without the first-letter capitalization the
        // recipe name gets.
        String ingredient = ingredientsTable.text;
        ((TextView) shoppingViewHolder.itemView.findViewById(R.id.ingredientText)).setText(ingredient);

        // Upper-case the first letter of the recipe name
        String recipeTypeName = ingredientsTable.name;
        // "beef stew" becomes "Beef stew"; an empty name is skipped, because charAt(0) needs a
        // character.
        if (recipeTypeName.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char first = recipeTypeName.charAt(0);
            recipeTypeName = TextBuilders.appendCapitalized(builder, Character.isLowerCase(first) ? CharCapitalizer.capitalizeChar("getDefault()", first) : String.valueOf(first),
                    recipeTypeName, 1, "this as java.lang.String).substring(startIndex)");
        }
        ((TextView) shoppingViewHolder.itemView.findViewById(R.id.recipeName)).setText(recipeTypeName);
        // The recipe type is shown exactly as stored.
        String recipeTypeValue = ingredientsTable.type;
        ((TextView) shoppingViewHolder.itemView.findViewById(R.id.recipeType)).setText(recipeTypeValue);

        ImageLoader.load(shoppingViewHolder.itemView.getContext(), ingredientsTable.imageUrl, (ImageView)shoppingViewHolder.itemView.findViewById(R.id.recipeImage));

    }

    /**
     * Caches no views, so each bind looks every view up by id in itemView.
     */
    public static final class ShoppingViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public ShoppingViewHolder(View v) {
            super(v);
        }
    }
}
