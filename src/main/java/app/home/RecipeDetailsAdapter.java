/*
 * Fills a recipe details screen whose list mixes AdItem entries with DetailsItem sections, which
 * are told apart by title. getItemViewType gives ads 0 and matches a section's title against
 * sectionTitles to pick one of the int type fields; an unmatched title becomes a more-recipes row.
 * onCreateViewHolder inflates a layout for each type into one of the nested holders.
 * onBindViewHolder matches the title again, casts the holder and fills it. List sections get a
 * fresh child adapter on the holder's inner RecyclerView, wired to listeners passed to the
 * constructor, so the title checks in both methods must keep the same order.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdModel;
import model.Recipe;
import app.model.AdItem;
import app.model.DetailsItem;
import util.DateFormatter;
import app.util.ImageLoader;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import model.Ingredient;
import model.Instruction;

public final class RecipeDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to build the ingredients and instructions child adapters and their layout managers; the
     * other sections use the holder view's own context.
     */
    public Context context;
    /**
     * Each element must be an AdItem or a DetailsItem. Any other type fails the DetailsItem cast
     * in getItemViewType and onBindViewHolder. Positions in this list are adapter positions, with
     * ads included.
     */
    public List<Object> items;
    /**
     * These listeners are only stored here and handed to child adapters or click handlers in
     * onBindViewHolder. Those that pass through checkNotNullParameter there make a bind throw if
     * they are null.
     */
    public IngredientsAdapter.IngredientItemClickListener ingredientListener;
    public TagsAdapter.TagsClickListener tagsClick;
    public HomeActionListener moreButtonClick;
    public RecipeCardAdapter.RecipeClickListener recipeClick;
    public RecipeActions addMyListClick;
    public RecentRecipeAdapter.RecentRecipeClickListener similarRecipeClick;
    /**
     * View type ids, set in the constructor to values 1 through 7. The literal 0 is taken by ads
     * in getItemViewType and onCreateViewHolder. These ids must therefore stay distinct from 0 and
     * from one another, or onCreateViewHolder would build the wrong holder for a type.
     */
    public int headerType;
    public int nutritionType;
    public int ingredientsType;
    public int similarType;
    public int tagsType;
    public int instructionsType;
    public int moreType;
    /**
     * Titles in index order 0 to 5, for header, nutrition, ingredients, similar, instructions and
     * tags. Matching is exact and case-sensitive, so a DetailsItem whose title differs even in
     * case falls through to the more-recipes type.
     */
    public ArrayList<String> sectionTitles;

    public RecipeDetailsAdapter(Context context, List<Object> items, int adsCount, IngredientsAdapter.IngredientItemClickListener ingredientListener, TagsAdapter.TagsClickListener tagsClick, HomeActionListener moreButtonClick, RecipeCardAdapter.RecipeClickListener recipeClick, RecipeActions addMyListClick, RecentRecipeAdapter.RecentRecipeClickListener similarRecipeClick) {
        this.similarType = 4;
        this.instructionsType = 5;
        this.moreType = 7;
        this.context = context;
        this.items = items;
        this.ingredientListener = ingredientListener;
        this.tagsClick = tagsClick;
        this.moreButtonClick = moreButtonClick;
        this.recipeClick = recipeClick;
        this.addMyListClick = addMyListClick;
        this.similarRecipeClick = similarRecipeClick;
        this.headerType = 1;
        this.nutritionType = 2;
        this.ingredientsType = 3;
        this.tagsType = 6;
        // The list is mutable, so changing an entry at runtime would change which rows match each
        // section type.
        this.sectionTitles = CollectionsKt.arrayListOf(new String[]{"ImageView", "Nutrition", "Ingredients", "Similar Ingredients", "Instructions", "# Tags"});
    }

    @Override
    public int getItemCount() {
        // Counts ad items and sections alike, since both sit in the one list.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = this.items.get(position);
        if (obj instanceof AdItem) {
            return 0;
        }
        // Anything that is not an AdItem is cast to DetailsItem here. Intrinsics.areEqual is
        // null-safe, so a null title matches none of the titles and yields moreType rather than
        // throwing.
        String str = ((DetailsItem) obj).title;
        if (Intrinsics.areEqual(str, this.sectionTitles.get(0))) {
            return this.headerType;
        }
        if (Intrinsics.areEqual(str, this.sectionTitles.get(1))) {
            return this.nutritionType;
        }
        if (Intrinsics.areEqual(str, this.sectionTitles.get(2))) {
            return this.ingredientsType;
        }
        if (Intrinsics.areEqual(str, this.sectionTitles.get(3))) {
            return this.similarType;
        }
        if (Intrinsics.areEqual(str, this.sectionTitles.get(4))) {
            return this.instructionsType;
        }
        // Example: a section titled "Popular Recipes" matches no entry and gets moreType, 7, while
        // a title of "# Tags" gets tagsType, 6.
        return Intrinsics.areEqual(str, this.sectionTitles.get(5)) ? this.tagsType : this.moreType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The checks run in a fixed order. Types 4, 1, 2, 3, 5 and 6 each get their own holder,
        // and every other value, moreType included, reaches the final branch.
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the holder's view itself. The
            // parent is still passed so that the layout's own params are used.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ad, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflatedView");
            return new AdViewHolder(inflate);
        } else if (viewType == this.similarType) {
            // Similar, ingredients and instructions share this layout, and each of their holders
            // looks up rvLabel and rvHorizontal in it.
            View view = ViewUtils.inflateView(parent, R.layout.recipe_details_ingre_instruc_layout, parent, false, "from(parent.context)\n   \u2026uc_layout, parent, false)");
            return new SimilarRecipesViewHolder(view);
        } else if (viewType == this.headerType) {
            View headerView = ViewUtils.inflateView(parent, R.layout.details_first_layout, parent, false, "from(parent.context)\n   \u2026st_layout, parent, false)");
            return new RecipeHeaderViewHolder(headerView);
        } else if (viewType == this.nutritionType) {
            View nutritionView = ViewUtils.inflateView(parent, R.layout.details_nutritions_layout2, parent, false, "from(parent.context)\n   \u2026s_layout2, parent, false)");
            return new NutritionViewHolder(nutritionView);
        } else if (viewType == this.ingredientsType) {
            View ingredientsView = ViewUtils.inflateView(parent, R.layout.recipe_details_ingre_instruc_layout, parent, false, "from(parent.context)\n   \u2026uc_layout, parent, false)");
            return new IngredientsViewHolder(ingredientsView);
        } else if (viewType == this.instructionsType) {
            View instructionsView = ViewUtils.inflateView(parent, R.layout.recipe_details_ingre_instruc_layout, parent, false, "from(parent.context)\n   \u2026uc_layout, parent, false)");
            return new InstructionsViewHolder(instructionsView);
        } else if (viewType == this.tagsType) {
            // Tags and more-recipes share a layout that also holds the btnMore button their
            // holders look up.
            View tagsView = ViewUtils.inflateView(parent, R.layout.main_vertical_custom_layout, parent, false, "from(parent.context)\n   \u2026om_layout, parent, false)");
            return new TagsViewHolder(tagsView);
        } else {
            View moreView = ViewUtils.inflateView(parent, R.layout.main_vertical_custom_layout, parent, false, "from(parent.context)\n   \u2026om_layout, parent, false)");
            return new MoreRecipesViewHolder(moreView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // An ad item without a loaded nativeAd empties the holder, so a recycled one does not
        // show the previous ad.
        if (this.items.get(position) instanceof AdItem) {
            // The holder cast relies on getItemViewType having returned 0 for this position, which
            // it does for every AdItem.
            AdItem adItem = (AdItem) this.items.get(position);
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            NativeAdModel nativeAdModel = adItem.nativeAd;
            if (nativeAdModel != null) {
                Intrinsics.checkNotNull(nativeAdModel);
                adViewHolder.bindAd(this.context, R.layout.ad_unified, nativeAdModel);
                return;
            }
            ((ViewGroup) adViewHolder.itemView.findViewById(R.id.adContainer)).removeAllViews();
            return;
        }
        // The section is found again by title rather than by holder type, in the same order as
        // getItemViewType, so each cast below matches the holder created for that title.
        String str = ((DetailsItem) this.items.get(position)).title;
        if (Intrinsics.areEqual(str, this.sectionTitles.get(0))) {
            // Header: everything comes from the item's recipe, which must be non-null. The icon,
            // the texts and the favourite, share and home listeners are set on every bind, so a
            // recycled holder shows nothing from an earlier recipe. The home button gets
            // ActionClickListener type 1, which calls onClearSearch.
            RecipeHeaderViewHolder recipeHeaderViewHolder = (RecipeHeaderViewHolder) holder;
            DetailsItem detailsItem = (DetailsItem) this.items.get(position);
            Recipe recipe = detailsItem.recipe;
            Intrinsics.checkNotNull(recipe);
            RecipeActions recipeActions = this.addMyListClick;
            Intrinsics.checkNotNullParameter(recipe, "recipeTable");
            Intrinsics.checkNotNullParameter(recipeActions, "addMyListClick");
            // A favorite of 0 shows the plain icon; any other value shows the red one.
            if (recipe.favorite == 0) {
                ((FloatingActionButton) recipeHeaderViewHolder.itemView.findViewById(R.id.favBtn)).setImageResource(R.drawable.ic_favorite);
            } else {
                ((FloatingActionButton) recipeHeaderViewHolder.itemView.findViewById(R.id.favBtn)).setImageResource(R.drawable.ic_favorite_red);
            }
            TextView textView = (TextView) recipeHeaderViewHolder.itemView.findViewById(R.id.recipeName);
            String name = recipe.name;
            // capitalize the first letter
            if (name.length() > 0) {
                // Only a lower-case first char goes through CharCapitalizer; any other first char
                // is kept through String.valueOf. The name and start index 1 are passed along with
                // it, so for "beef stew" the first char becomes upper case and the rest follows
                // from index 1. An empty name is shown as is.
                StringBuilder sb = new StringBuilder();
                char charAt = name.charAt(0);
                name = TextBuilders.appendCapitalized(sb, Character.isLowerCase(charAt) ? CharCapitalizer.capitalizeChar("getDefault()", charAt) : String.valueOf(charAt), name, 1, "this as java.lang.String).substring(startIndex)");
            }
            textView.setText(name);
            TextView typeView = (TextView) recipeHeaderViewHolder.itemView.findViewById(R.id.recipeType);
            String type = recipe.recipeType;
            // Same first-char capitalising as for the name, applied here to the recipe type.
            if (type.length() > 0) {
                StringBuilder typeBuilder = new StringBuilder();
                char firstChar = type.charAt(0);
                type = TextBuilders.appendCapitalized(typeBuilder, Character.isLowerCase(firstChar) ? CharCapitalizer.capitalizeChar("getDefault()", firstChar) : String.valueOf(firstChar), type, 1, "this as java.lang.String).substring(startIndex)");
            }
            typeView.setText(type);
            ((FloatingActionButton) recipeHeaderViewHolder.itemView.findViewById(R.id.favBtn)).setOnClickListener(new ClickHandler(recipeActions, recipe, recipeHeaderViewHolder));
            ((ImageButton) recipeHeaderViewHolder.itemView.findViewById(R.id.shareBtn)).setOnClickListener(new CategoryActionHandler(recipeActions, recipe));
            ((ImageButton) recipeHeaderViewHolder.itemView.findViewById(R.id.homeBtn)).setOnClickListener(new ActionClickListener(recipeActions, 1));
            // The image loads with the item view's context. Time and serves are shown as stored.
            // Calories is cast to int before " Kcal" is added, so any fraction is dropped: 349.8
            // would show as "349 Kcal".
            Context itemContext = recipeHeaderViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
            String imageUrl = recipe.imageUrl;
            ImageView imageView = (ImageView) recipeHeaderViewHolder.itemView.findViewById(R.id.native_icon_image);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.native_icon_image");
            ImageLoader.load(itemContext, imageUrl, imageView);
            ((TextView) recipeHeaderViewHolder.itemView.findViewById(R.id.recipeTime)).setText(recipe.time);
            ((TextView) recipeHeaderViewHolder.itemView.findViewById(R.id.recipeServe)).setText(recipe.serves);
            ((TextView) recipeHeaderViewHolder.itemView.findViewById(R.id.recipeCalories)).setText(((int) recipe.calories) + " Kcal");
        } else if (Intrinsics.areEqual(((DetailsItem) this.items.get(position)).title, this.sectionTitles.get(1))) {
            // Nutrition: needs a non-null recipe, like the header. It sets the reminder block, the
            // serving size and the view-all listener, plus four macro rows, each with an amount, a
            // percent text and a progress bar.
            NutritionViewHolder nutritionViewHolder = (NutritionViewHolder) holder;
            DetailsItem nutritionItem = (DetailsItem) this.items.get(position);
            Recipe nutritionRecipe = nutritionItem.recipe;
            Intrinsics.checkNotNull(nutritionRecipe);
            RecipeActions nutritionActions = this.addMyListClick;
            Intrinsics.checkNotNullParameter(nutritionRecipe, "recipeTable");
            Intrinsics.checkNotNullParameter(nutritionActions, "addMyListClick");
            String reminderDate;
            // A stored reminderDate of "0" is replaced by the current time, converted to the same
            // stored form. That way the single fromStoredString call below handles both cases.
            if (Intrinsics.areEqual(nutritionRecipe.reminderDate, "0")) {
                Calendar instance = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                reminderDate = DateFormatter.toStoredString(instance);
            } else {
                reminderDate = nutritionRecipe.reminderDate;
            }
            // This one Calendar feeds both the time text and the date text.
            Calendar reminderCalendar = DateFormatter.fromStoredString(reminderDate);
            // A reminderSet of 0 hides the reminder block and shows the add button. Otherwise the
            // two are swapped.
            if (nutritionRecipe.reminderSet == 0) {
                nutritionViewHolder.itemView.findViewById(R.id.reminderLayout).setVisibility(View.GONE);
                nutritionViewHolder.itemView.findViewById(R.id.addReminderBtn).setVisibility(View.VISIBLE);
            } else {
                nutritionViewHolder.itemView.findViewById(R.id.reminderLayout).setVisibility(View.VISIBLE);
                nutritionViewHolder.itemView.findViewById(R.id.addReminderBtn).setVisibility(View.GONE);
            }
            ((MaterialButton) nutritionViewHolder.itemView.findViewById(R.id.addReminderBtn)).setOnClickListener(new RecipeClickHandler(nutritionActions, nutritionRecipe));
            ((MaterialCardView) nutritionViewHolder.itemView.findViewById(R.id.reminderCard)).setOnClickListener(new DialogActionHandler(nutritionActions, nutritionRecipe));
            // An empty serving size hides its layout; any other shows it again, since a recycled
            // holder may have hidden it for an earlier recipe.
            if (nutritionRecipe.servingSize.length() == 0) {
                nutritionViewHolder.itemView.findViewById(R.id.servingSizeLayout).setVisibility(View.GONE);
            } else {
                nutritionViewHolder.itemView.findViewById(R.id.servingSizeLayout).setVisibility(View.VISIBLE);
            }
            ((TextView) nutritionViewHolder.itemView.findViewById(R.id.servingSize)).setText(nutritionRecipe.servingSize);
            ((TextView) nutritionViewHolder.itemView.findViewById(R.id.reminderTitle)).setText(nutritionRecipe.reminderTitle);
            // Time formatting gets the item context, while the date formatting takes only the
            // calendar.
            TextView reminderTimeView = (TextView) nutritionViewHolder.itemView.findViewById(R.id.reminderTime);
            Context nutritionContext = nutritionViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(nutritionContext, "itemView.context");
            reminderTimeView.setText(DateFormatter.formatTime(reminderCalendar, nutritionContext));
            ((TextView) nutritionViewHolder.itemView.findViewById(R.id.reminderDate)).setText(DateFormatter.formatDate(reminderCalendar));
            ((SwitchMaterial) nutritionViewHolder.itemView.findViewById(R.id.remindMeSwitch)).setChecked(nutritionRecipe.remindMe);
            ((MaterialButton) nutritionViewHolder.itemView.findViewById(R.id.viewAllBtn)).setOnClickListener(new ActionClickListener(nutritionActions, 0));
            ((TextView) nutritionViewHolder.itemView.findViewById(R.id.calorieAmounts)).setText(String.valueOf(nutritionRecipe.calories));
            // Each percent is grams times calories per gram, divided by total calories: 4 for
            // carbs, proteins and fibers, and 9 for fats. With 400 calories, 30 g of carbs give
            // 30*4/400 = 0.3, shown as 30. 20 g of fats give 20*9/400 = 0.45, shown as 45.
            int carbsPercent = nutritionViewHolder.percentOf(nutritionRecipe.carbs, 4, nutritionRecipe.calories);
            int proteinsPercent = nutritionViewHolder.percentOf(nutritionRecipe.proteins, 4, nutritionRecipe.calories);
            int fibersPercent = nutritionViewHolder.percentOf(nutritionRecipe.fibers, 4, nutritionRecipe.calories);
            int fatsPercent = nutritionViewHolder.percentOf(nutritionRecipe.fats, 9, nutritionRecipe.calories);
            ((TextView) nutritionViewHolder.itemView.findViewById(R.id.carbsAmount)).setText(String.valueOf(nutritionRecipe.carbs));
            // The text shows the raw percent, which can exceed 100 when a macro's calories exceed
            // the total. setProgress keeps the bar within its own range.
            TextView carbsPercentView = (TextView) nutritionViewHolder.itemView.findViewById(R.id.carbsPercent);
            carbsPercentView.setText(String.valueOf(carbsPercent));
            ((ProgressBar) nutritionViewHolder.itemView.findViewById(R.id.carbsProgressBar)).setProgress(carbsPercent);
            ((TextView) nutritionViewHolder.itemView.findViewById(R.id.proteinsAmount)).setText(String.valueOf(nutritionRecipe.proteins));
            TextView proteinsPercentView = (TextView) nutritionViewHolder.itemView.findViewById(R.id.proteinsPercent);
            proteinsPercentView.setText(String.valueOf(proteinsPercent));
            ((ProgressBar) nutritionViewHolder.itemView.findViewById(R.id.proteinsProgressBar)).setProgress(proteinsPercent);
            ((TextView) nutritionViewHolder.itemView.findViewById(R.id.fibersAmount)).setText(String.valueOf(nutritionRecipe.fibers));
            TextView fibersPercentView = (TextView) nutritionViewHolder.itemView.findViewById(R.id.fibersPercent);
            fibersPercentView.setText(String.valueOf(fibersPercent));
            ((ProgressBar) nutritionViewHolder.itemView.findViewById(R.id.fibersProgressBar)).setProgress(fibersPercent);
            ((TextView) nutritionViewHolder.itemView.findViewById(R.id.fatsAmount)).setText(String.valueOf(nutritionRecipe.fats));
            TextView fatsPercentView = (TextView) nutritionViewHolder.itemView.findViewById(R.id.fatsPercent);
            fatsPercentView.setText(String.valueOf(fatsPercent));
            ((ProgressBar) nutritionViewHolder.itemView.findViewById(R.id.fatsProgressBar)).setProgress(fatsPercent);
        } else {
            // Set only by the ingredients and instructions branches, which then share the
            // setAdapter call at the end. The other branches set their own adapter and return
            // early.
            ListAdapter adapter;
            RecyclerView recyclerView;
            if (Intrinsics.areEqual(((DetailsItem) this.items.get(position)).title, this.sectionTitles.get(2))) {
                IngredientsViewHolder ingredientsViewHolder = (IngredientsViewHolder) holder;
                DetailsItem ingredientsItem = (DetailsItem) this.items.get(position);
                ingredientsViewHolder.label.setText(ingredientsItem.title);
                // Fixed size tells the inner list that changes to its items do not alter its own
                // size, so it can skip relaying out itself.
                ingredientsViewHolder.recyclerView.setHasFixedSize(true);
                ingredientsViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                // With nested scrolling off, the inner vertical list does not take scroll gestures
                // from the outer list.
                ingredientsViewHolder.recyclerView.setNestedScrollingEnabled(false);
                // A new child adapter is made on every bind, so the list is rebuilt from the item
                // rather than reused from a recycled holder.
                adapter = new IngredientsAdapter(this.context, this.ingredientListener);
                List<Ingredient> list = ingredientsItem.ingredients;
                // submitList hands the list to ListAdapter, which diffs it on a background thread
                // before showing it.
                adapter.submitList(list);
                recyclerView = ingredientsViewHolder.recyclerView;
            } else if (Intrinsics.areEqual(((DetailsItem) this.items.get(position)).title, this.sectionTitles.get(3))) {
                // Similar recipes: shown in a horizontal row, with the current recipe's place
                // rotated to the end.
                SimilarRecipesViewHolder similarRecipesViewHolder = (SimilarRecipesViewHolder) holder;
                DetailsItem similarItem = (DetailsItem) this.items.get(position);
                RecentRecipeAdapter.RecentRecipeClickListener recentRecipeClickListener = this.similarRecipeClick;
                Intrinsics.checkNotNullParameter(similarItem, "recipeHomeVerticalModel");
                Intrinsics.checkNotNullParameter(recentRecipeClickListener, "recipeClick");
                similarRecipesViewHolder.label.setText(similarItem.title);
                Context layoutContext = similarRecipesViewHolder.itemView.getContext();
                // The horizontal orientation gives a row that scrolls sideways.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(layoutContext, RecyclerView.HORIZONTAL, false);
                similarRecipesViewHolder.recyclerView.setLayoutManager(linearLayoutManager);
                similarRecipesViewHolder.recyclerView.setHasFixedSize(true);
                similarRecipesViewHolder.recyclerView.setNestedScrollingEnabled(false);
                Context adapterContext = similarRecipesViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(adapterContext, "itemView.context");
                ListAdapter recentRecipeAdapter = new RecentRecipeAdapter(adapterContext, recentRecipeClickListener);
                List<Recipe> similarList = similarItem.similarRecipes;
                // similarRecipes must be non-null here, or checkNotNull throws.
                Intrinsics.checkNotNull(similarList);
                Intrinsics.checkNotNullParameter(similarList, "mainList");
                Intrinsics.checkNotNullParameter(similarItem, "recipeHomeVerticalModel");
                // Rotation example: ids 5, 8, 3, 9 with current recipe 8. The loop counts from 1,
                // so the match at the second element sets start to 2, and the copy gives 3, 9, 5,
                // 8. If the current recipe is null or absent, start stays 0 and the order is
                // unchanged. With duplicates, the last match wins. If the match is the last
                // element, start equals size and wraps to 0.
                ArrayList arrayList = new ArrayList();
                int size = similarList.size();
                // rotate the list so that it starts right after the current recipe
                int index = 0;
                int start = 0;
                for (Object next : similarList) {
                    index++;
                    int recipeId = ((Recipe) next).id;
                    Recipe current = similarItem.recipe;
                    if (current != null && recipeId == current.id) {
                        start = index;
                    }
                }
                // Copies exactly size elements, wrapping start to 0 once it passes the last index,
                // so every element appears once. An empty list yields an empty one.
                for (int i = 0; i < size; i++) {
                    if (start > size - 1) {
                        start = 0;
                    }
                    arrayList.add((Recipe) similarList.get(start));
                    start++;
                }
                recentRecipeAdapter.submitList(arrayList);
                similarRecipesViewHolder.recyclerView.setAdapter(recentRecipeAdapter);
                // Returns here because the adapter is already set; the shared setAdapter at the
                // end is only for ingredients and instructions.
                return;
            } else if (Intrinsics.areEqual(((DetailsItem) this.items.get(position)).title, this.sectionTitles.get(4))) {
                InstructionsViewHolder instructionsViewHolder = (InstructionsViewHolder) holder;
                DetailsItem instructionsItem = (DetailsItem) this.items.get(position);
                // Instructions: a vertical list like ingredients, with a new InstructionsAdapter
                // on each bind. Nested scrolling is left at its default here.
                instructionsViewHolder.label.setText(instructionsItem.title);
                instructionsViewHolder.recyclerView.setHasFixedSize(true);
                instructionsViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                ListAdapter instructionsAdapter = new InstructionsAdapter(this.context);
                List<Instruction> instructions = instructionsItem.instructions;
                instructionsAdapter.submitList(instructions);
                recyclerView = instructionsViewHolder.recyclerView;
                adapter = instructionsAdapter;
            } else if (Intrinsics.areEqual(((DetailsItem) this.items.get(position)).title, this.sectionTitles.get(5))) {
                // Tags: the tags list goes to a TagsAdapter laid out by flexbox, and the more
                // button forwards to moreButtonClick.
                TagsViewHolder tagsViewHolder = (TagsViewHolder) holder;
                DetailsItem tagsItem = (DetailsItem) this.items.get(position);
                TagsAdapter.TagsClickListener tagsClickListener = this.tagsClick;
                Intrinsics.checkNotNullParameter(tagsItem, "sectionModel");
                Intrinsics.checkNotNullParameter(tagsClickListener, "tagsClick");
                tagsViewHolder.label.setText(tagsItem.title);
                tagsViewHolder.recyclerView.setHasFixedSize(true);
                tagsViewHolder.recyclerView.setNestedScrollingEnabled(false);
                // A row direction with wrapping lets tags flow onto new lines.
                FlexboxLayoutManager manager = new FlexboxLayoutManager(tagsViewHolder.itemView.getContext(), FlexDirection.ROW, FlexWrap.WRAP);
                // SPACE_EVENLY spreads the tags on each line with equal space around them.
                manager.setJustifyContent(JustifyContent.SPACE_EVENLY);
                tagsViewHolder.recyclerView.setLayoutManager(manager);
                Context tagsContext = tagsViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(tagsContext, "itemView.context");
                ListAdapter<String, RecyclerView.ViewHolder> tagsAdapter = new TagsAdapter(tagsContext, tagsClickListener);
                List<String> tags = tagsItem.tags;
                tagsAdapter.submitList(tags);
                tagsViewHolder.moreButton.setOnClickListener(new FragmentClickListener(this.moreButtonClick));
                tagsViewHolder.recyclerView.setAdapter(tagsAdapter);
                return;
            } else {
                // More recipes: the title is cleaned and capitalised, and the recipes are rotated
                // the same way as in the similar row. The more button gets a handler holding this
                // item.
                MoreRecipesViewHolder moreRecipesViewHolder = (MoreRecipesViewHolder) holder;
                DetailsItem moreItem = (DetailsItem) this.items.get(position);
                HomeActionListener homeActionListener = this.moreButtonClick;
                RecipeCardAdapter.RecipeClickListener recipeClickListener = this.recipeClick;
                Intrinsics.checkNotNullParameter(moreItem, "recipeHomeVerticalModel");
                Intrinsics.checkNotNullParameter(homeActionListener, "moreButtonClick");
                Intrinsics.checkNotNullParameter(recipeClickListener, "recipeClick");
                String moreTitle = moreItem.title;
                // drop the word "Recipes" from the section title
                String heading = moreTitle == null ? null : StringsKt.replace(StringsKt.replace(moreTitle, "Recipes", "", false), "recipes", "", false);
                TextView labelView = moreRecipesViewHolder.label;
                // A null heading stays null, and an empty one skips capitalising. TextView.setText
                // shows null as empty text.
                if (heading == null) {
                    heading = null;
                } else if (heading.length() > 0) {
                    StringBuilder headingBuilder = new StringBuilder();
                    char headingFirst = heading.charAt(0);
                    // Same first-char capitalising as the header uses.
                    heading = TextBuilders.appendCapitalized(headingBuilder, Character.isLowerCase(headingFirst) ? CharCapitalizer.capitalizeChar("getDefault()", headingFirst) : String.valueOf(headingFirst), heading, 1, "this as java.lang.String).substring(startIndex)");
                }
                labelView.setText(heading);
                Context moreLayoutContext = moreRecipesViewHolder.itemView.getContext();
                LinearLayoutManager moreLayoutManager = new LinearLayoutManager(moreLayoutContext, RecyclerView.HORIZONTAL, false);
                moreRecipesViewHolder.recyclerView.setLayoutManager(moreLayoutManager);
                moreRecipesViewHolder.recyclerView.setHasFixedSize(true);
                moreRecipesViewHolder.recyclerView.setNestedScrollingEnabled(false);
                Context moreContext = moreRecipesViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(moreContext, "itemView.context");
                ListAdapter recipeCardAdapter = new RecipeCardAdapter(moreContext, recipeClickListener);
                List<Recipe> moreList = moreItem.moreRecipes;
                // moreRecipes must be non-null, or checkNotNull throws.
                Intrinsics.checkNotNull(moreList);
                Intrinsics.checkNotNullParameter(moreList, "mainList");
                Intrinsics.checkNotNullParameter(moreItem, "recipeHomeVerticalModel");
                // Same rotation as the similar row: the list starts right after the current recipe
                // and ends with it. It keeps its order when the recipe is null or absent.
                ArrayList rotatedList = new ArrayList();
                int moreSize = moreList.size();
                // rotate the list so that it starts right after the current recipe
                int moreIndex = 0;
                int moreStart = 0;
                for (Object next : moreList) {
                    moreIndex++;
                    int recipeId = ((Recipe) next).id;
                    Recipe current = moreItem.recipe;
                    if (current != null && recipeId == current.id) {
                        moreStart = moreIndex;
                    }
                }
                for (int i = 0; i < moreSize; i++) {
                    if (moreStart > moreSize - 1) {
                        moreStart = 0;
                    }
                    rotatedList.add((Recipe) moreList.get(moreStart));
                    moreStart++;
                }
                recipeCardAdapter.submitList(rotatedList);
                moreRecipesViewHolder.recyclerView.setAdapter(recipeCardAdapter);
                // The handler is given both the more-button listener and this whole item.
                moreRecipesViewHolder.moreButton.setOnClickListener(new RecipeActionHandler(homeActionListener, moreItem));
                return;
            }
            // Reached only from the ingredients and instructions branches, which set both
            // recyclerView and adapter.
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Holds views found once at creation. checkNotNull throws if the inflated layout lacks
     * rvLabel, btnMore or rvHorizontal.
     */
    public static final class MoreRecipesViewHolder extends RecyclerView.ViewHolder {
        public static final int placeholderId = 0;
        public final TextView label;
        public final Button moreButton;
        public final RecyclerView recyclerView;

        public MoreRecipesViewHolder(View view) {
            super(view);
            View labelView = view.findViewById(R.id.rvLabel);
            Intrinsics.checkNotNull(labelView);
            this.label = (TextView) labelView;
            View buttonView = view.findViewById(R.id.btnMore);
            Intrinsics.checkNotNull(buttonView);
            this.moreButton = (Button) buttonView;
            View listView = view.findViewById(R.id.rvHorizontal);
            Intrinsics.checkNotNull(listView);
            this.recyclerView = (RecyclerView) listView;
        }
    }

    /**
     * Looks up the label and the inner list once, so the layout must contain rvLabel and
     * rvHorizontal.
     */
    public static final class InstructionsViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final RecyclerView recyclerView;

        public InstructionsViewHolder(View view) {
            super(view);
            View labelView = view.findViewById(R.id.rvLabel);
            Intrinsics.checkNotNull(labelView);
            this.label = (TextView) labelView;
            View listView = view.findViewById(R.id.rvHorizontal);
            Intrinsics.checkNotNull(listView);
            this.recyclerView = (RecyclerView) listView;
        }
    }

    /**
     * Looks up the label and the inner list once, from the layout it shares with similar and
     * instructions.
     */
    public static final class IngredientsViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final RecyclerView recyclerView;

        public IngredientsViewHolder(View view) {
            super(view);
            View labelView = view.findViewById(R.id.rvLabel);
            Intrinsics.checkNotNull(labelView);
            this.label = (TextView) labelView;
            View listView = view.findViewById(R.id.rvHorizontal);
            Intrinsics.checkNotNull(listView);
            this.recyclerView = (RecyclerView) listView;
        }
    }

    /**
     * Like the more-recipes holder, it needs rvLabel, btnMore and rvHorizontal in its layout.
     */
    public static final class TagsViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final Button moreButton;
        public final RecyclerView recyclerView;

        public TagsViewHolder(View view) {
            super(view);
            View labelView = view.findViewById(R.id.rvLabel);
            Intrinsics.checkNotNull(labelView);
            this.label = (TextView) labelView;
            View buttonView = view.findViewById(R.id.btnMore);
            Intrinsics.checkNotNull(buttonView);
            this.moreButton = (Button) buttonView;
            View listView = view.findViewById(R.id.rvHorizontal);
            Intrinsics.checkNotNull(listView);
            this.recyclerView = (RecyclerView) listView;
        }
    }

    /**
     * Keeps no view references, so binding looks up each nutrition view by id on every bind.
     */
    public static final class NutritionViewHolder extends RecyclerView.ViewHolder {
        public static final int placeholderId = 0;

        public NutritionViewHolder(View view) {
            super(view);
        }

        // share of the total calories, in percent, given the calories per gram
        public final int percentOf(double amount, int caloriesPerGram, double totalCalories) {
            double hundred = 100;
            double factor = caloriesPerGram;
            // A total of 0 divides to Infinity, which the int cast turns into Integer.MAX_VALUE.
            // When amount is also 0 it divides to NaN, which casts to 0. The cast truncates, so
            // 0.456 gives 45.
            double ratio = (amount * factor) / totalCalories;
            return (int) (ratio * hundred);
        }
    }

    /**
     * Keeps no view references; the header bind looks up each view by id.
     */
    public static final class RecipeHeaderViewHolder extends RecyclerView.ViewHolder {
        public static final int placeholderId = 0;

        public RecipeHeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Looks up the label and the inner list once; both come from the layout it shares with
     * ingredients and instructions.
     */
    public static final class SimilarRecipesViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final RecyclerView recyclerView;

        public SimilarRecipesViewHolder(View view) {
            super(view);
            View labelView = view.findViewById(R.id.rvLabel);
            Intrinsics.checkNotNull(labelView);
            this.label = (TextView) labelView;
            View listView = view.findViewById(R.id.rvHorizontal);
            Intrinsics.checkNotNull(listView);
            this.recyclerView = (RecyclerView) listView;
        }
    }
}
