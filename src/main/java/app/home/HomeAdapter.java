/*
 * Builds the scrolling home screen as a vertical list whose items are either ad slots or recipe
 * groups, each group becoming one horizontal row. getItemViewType turns an item into an int code,
 * and onCreateViewHolder inflates the row layout and holder for that code. onBindViewHolder
 * repeats the same string comparisons, casts the recycled holder back and fills it with a freshly
 * built child adapter. A group's type string decides its row: the five fixed titles in
 * sectionTitles map to the carousel, recent, recommended, tags and categories rows, and any other
 * title gets the default recipe row. The constructor stores the click listeners, which are handed
 * to child adapters or click wrappers at bind time.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import app.ads.NativeAdModel;
import app.banner.SortOption;
import app.carousel.CarouselAdapter;
import model.Recipe;
import app.model.AdItem;
import app.model.RecipeGroup;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Each element must be an AdItem or a RecipeGroup; anything else fails the RecipeGroup cast in
     * getItemViewType and onBindViewHolder.
     */
    public List<Object> items;
    public HomeActionListener actionListener;
    public RecipeCardAdapter.RecipeClickListener recipeClickListener;
    public TagsAdapter.TagsClickListener tagsClickListener;
    public CarouselAdapter.CarouselClickListener carouselClickListener;
    public RecentRecipeAdapter.RecentRecipeClickListener recentRecipeClickListener;
    public RecommendedAdapter.RecipeClickListener recommendedClickListener;
    public CategoryAdapter.CategoryClickListener categoryClickListener;
    /**
     * View-type codes, set to 1 through 6 in the constructor so that none collides with 0, the
     * code for ad items.
     */
    public int   viewPagerType;
    public int   recentType;
    public int   recommendedType;
    public int   tagsType;
    public int   categoriesType;
    public int   defaultType;
    /**
     * Order matters: indexes 0 to 4 pair with viewPagerType through categoriesType, and
     * onBindViewHolder checks the same indexes again to pick the holder cast.
     */
    public final ArrayList<String> sectionTitles;

    @Override
    public int getItemCount() {
        // Counts ad slots and recipe groups alike, one row each.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ad items are tested first because only RecipeGroup has the type string compared below.
        Object item = this.items.get(position);
        if (item instanceof AdItem) {
            return 0;
        }
        String type = ((RecipeGroup) item).type;
        // This is an exact, case-sensitive match against the five titles. For example, a group
        // typed "Recommended" matches index 2 and yields 3, while "Soups" or "recommended" matches
        // none and yields the default 6. A null type also matches none.
        return Intrinsics.areEqual(type, this.sectionTitles.get(0)) ? this.viewPagerType : Intrinsics.areEqual(type, this.sectionTitles.get(1)) ? this.recentType : Intrinsics.areEqual(type, this.sectionTitles.get(2)) ? this.recommendedType : Intrinsics.areEqual(type, this.sectionTitles.get(3)) ? this.tagsType : Intrinsics.areEqual(type, this.sectionTitles.get(4)) ? this.categoriesType : this.defaultType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Code 0 is reserved for ads and is checked before the per-instance codes.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_ad, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflatedView");
            // The ad layout is inflated with the parent but not attached, as RecyclerView requires
            // for its rows.
            return new AdViewHolder(inflate);
        }
        int pagerType = this.viewPagerType;
        if (viewType == pagerType) {
            View bannerView = ViewUtils.inflateView(viewGroup, R.layout.view_pager_layout, viewGroup, false, "from(parent.context)\n   …er_layout, parent, false)");
            return new BannerHolder(bannerView);
        } else if (viewType == this.recentType) {
            // Recent, recommended and categories rows share one layout, and tags and default rows
            // share another. Each shared layout must therefore contain every id its holders look
            // up, such as rvCard for CardRowHolder and btnMore for the button rows.
            View recentView = ViewUtils.inflateView(viewGroup, R.layout.recipe_home_categories_custom_layout, viewGroup, false, "from(parent.context)\n   …om_layout, parent, false)");
            return new CardRowHolder(recentView);
        } else if (viewType == this.recommendedType) {
            View recommendedView = ViewUtils.inflateView(viewGroup, R.layout.recipe_home_categories_custom_layout, viewGroup, false, "from(parent.context)\n   …om_layout, parent, false)");
            return new HorizontalRowHolder(recommendedView);
        } else if (viewType == this.tagsType) {
            View tagsView = ViewUtils.inflateView(viewGroup, R.layout.main_vertical_custom_layout, viewGroup, false, "from(parent.context)\n   …om_layout, parent, false)");
            return new ButtonRowHolder(tagsView);
        } else if (viewType == this.categoriesType) {
            View categoriesView = ViewUtils.inflateView(viewGroup, R.layout.recipe_home_categories_custom_layout, viewGroup, false, "from(parent.context)\n   …om_layout, parent, false)");
            return new PlainRowHolder(categoriesView);
        } else {
            View defaultView = ViewUtils.inflateView(viewGroup, R.layout.main_vertical_custom_layout, viewGroup, false, "from(parent.context)\n   …om_layout, parent, false)");
            // Any code other than 0 to 5 lands here, so getItemViewType's fallback of 6 needs no
            // explicit check.
            return new DefaultRowHolder(defaultView);
        }
    }

    /**
     * Holder for the recently viewed row: a label, a card and a horizontal list.
     */
    public static final class CardRowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final MaterialCardView card;
        public final RecyclerView list;

        public CardRowHolder(View view) {
            super(view);
            // Each view is looked up once and checked non-null, so a layout missing rvLabel,
            // rvCard or rvHorizontal fails when the holder is created rather than at bind.
            View labelView = view.findViewById(R.id.rvLabel);
            Intrinsics.checkNotNull(labelView);
            this.title = (TextView) labelView;
            View cardView = view.findViewById(R.id.rvCard);
            Intrinsics.checkNotNull(cardView);
            this.card = (MaterialCardView) cardView;
            View listView = view.findViewById(R.id.rvHorizontal);
            Intrinsics.checkNotNull(listView);
            this.list = (RecyclerView) listView;
        }
    }

    /**
     * Holder for the recommended row: a label and a horizontal list.
     */
    public static final class HorizontalRowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final RecyclerView list;

        public HorizontalRowHolder(View view) {
            super(view);
            View labelView = view.findViewById(R.id.rvLabel);
            Intrinsics.checkNotNull(labelView);
            this.title = (TextView) labelView;
            View listView = view.findViewById(R.id.rvHorizontal);
            Intrinsics.checkNotNull(listView);
            this.list = (RecyclerView) listView;
        }
    }

    /**
     * Holder for the tags row: a label, a "more" button and a list.
     */
    public static final class ButtonRowHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final TextView title;
        public final Button moreButton;
        public final RecyclerView list;

        public ButtonRowHolder(View view) {
            super(view);
            View labelView = view.findViewById(R.id.rvLabel);
            Intrinsics.checkNotNull(labelView);
            this.title = (TextView) labelView;
            View buttonView = view.findViewById(R.id.btnMore);
            Intrinsics.checkNotNull(buttonView);
            this.moreButton = (Button) buttonView;
            View listView = view.findViewById(R.id.rvHorizontal);
            Intrinsics.checkNotNull(listView);
            this.list = (RecyclerView) listView;
        }
    }

    /**
     * Holder for the carousel row at the top of the home screen.
     */
    public static final class BannerHolder extends RecyclerView.ViewHolder {
        /**
         * Rebuilt on every bind; the carousel adapter receives this same list object.
         */
        public ArrayList<SortOption> carouselItems = new ArrayList<>();

        /**
         * Views are looked up on demand in onBindViewHolder instead of being cached as fields.
         */
        public BannerHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the categories row: a label and a horizontal list.
     */
    public static final class PlainRowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final RecyclerView list;

        public PlainRowHolder(View view) {
            super(view);
            View labelView = view.findViewById(R.id.rvLabel);
            Intrinsics.checkNotNull(labelView);
            this.title = (TextView) labelView;
            View listView = view.findViewById(R.id.rvHorizontal);
            Intrinsics.checkNotNull(listView);
            this.list = (RecyclerView) listView;
        }
    }

    /**
     * Holder for any other recipe section: a label, a "more" button and a horizontal list.
     */
    public static final class DefaultRowHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final TextView title;
        public final Button moreButton;
        public final RecyclerView list;

        public DefaultRowHolder(View view) {
            super(view);
            View labelView = view.findViewById(R.id.rvLabel);
            Intrinsics.checkNotNull(labelView);
            this.title = (TextView) labelView;
            View buttonView = view.findViewById(R.id.btnMore);
            Intrinsics.checkNotNull(buttonView);
            this.moreButton = (Button) buttonView;
            View listView = view.findViewById(R.id.rvHorizontal);
            Intrinsics.checkNotNull(listView);
            this.list = (RecyclerView) listView;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The branch chosen here must agree with getItemViewType, since each branch casts the
        // holder to the class onCreateViewHolder made for that code.
        if (this.items.get(position) instanceof AdItem) {
            AdItem adItem = (AdItem) this.items.get(position);
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            NativeAdModel nativeAdModel = adItem.nativeAd;
            // An ad item with no loaded ad empties the holder of its earlier content.
            if (nativeAdModel != null) {
                // Rendering the ad into the ad_unified layout is left to AdViewHolder.bindAd.
                adViewHolder.bindAd(this.context, R.layout.ad_unified, nativeAdModel);
            } else {
                ((ViewGroup) adViewHolder.itemView.findViewById(R.id.adContainer)).removeAllViews();
            }
        } else {
            // Set to 1 only in the default branch, when the group title is non-null and non-empty;
            // it gates the capitalisation step.
            int nonEmpty = 0;
            if (Intrinsics.areEqual(((RecipeGroup) this.items.get(position)).type, this.sectionTitles.get(0))) {
                BannerHolder bannerHolder = (BannerHolder) viewHolder;
                CarouselAdapter.CarouselClickListener carouselListener = this.carouselClickListener;
                HomeActionListener homeActionListener = this.actionListener;
                Intrinsics.checkNotNullParameter(carouselListener, "viewPagerClick");
                Intrinsics.checkNotNullParameter(homeActionListener, "mainAdapterClick");
                // Clearing first keeps a recycled holder at six entries; without it, a second bind
                // would leave twelve.
                bannerHolder.carouselItems.clear();
                // Six fixed entries, each built from an image address, a sort key and a label, in
                // the order the pager shows them.
                bannerHolder.carouselItems.add(new SortOption("https://images.example/uc?id=carousel1", "calorie", "20 Low Calorie Recipes"));
                bannerHolder.carouselItems.add(new SortOption("https://images.example/uc?id=carousel2", "carbs", "20 Low CARB Recipes"));
                bannerHolder.carouselItems.add(new SortOption("https://images.example/uc?id=carousel3", "protein", "20 High PROTEIN Recipes"));
                bannerHolder.carouselItems.add(new SortOption("https://images.example/uc?id=carousel4", "fiber", "20 High FIBER Recipes"));
                bannerHolder.carouselItems.add(new SortOption("https://images.example/uc?id=carousel5", "fat", "20 Low FAT Recipes"));
                bannerHolder.carouselItems.add(new SortOption("https://images.example/uc?id=carousel6", "protein", "20 Low PROTEIN Recipes"));
                ((ViewPager2) bannerHolder.itemView.findViewById(R.id.viewPagerCarosel)).setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                ((ViewPager2) bannerHolder.itemView.findViewById(R.id.viewPagerCarosel)).setAdapter(new CarouselAdapter(bannerHolder.carouselItems, carouselListener));
                ((ViewPager2) bannerHolder.itemView.findViewById(R.id.viewPagerCarosel)).setOffscreenPageLimit(3);
                // Both dimensions are read from resources as whole pixels and passed to the
                // transformer as offset, then margin.
                int dimensionPixelOffset = bannerHolder.itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.pageMargin);
                int offsetPixels = bannerHolder.itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.offset);
                ((ViewPager2) bannerHolder.itemView.findViewById(R.id.viewPagerCarosel)).setPageTransformer(new OffsetPageTransformer(offsetPixels, dimensionPixelOffset, bannerHolder));
                ((MaterialCardView) bannerHolder.itemView.findViewById(R.id.searchBarCard)).setOnClickListener(new DialogClickListener(homeActionListener));
            } else {
                if (Intrinsics.areEqual(((RecipeGroup) this.items.get(position)).type, this.sectionTitles.get(1))) {
                    CardRowHolder cardRowHolder = (CardRowHolder) viewHolder;
                    RecipeGroup recipeGroup = (RecipeGroup) this.items.get(position);
                    cardRowHolder.title.setText(recipeGroup.type);
                    // setHasFixedSize tells the inner list that its own size does not depend on
                    // its adapter's contents.
                    cardRowHolder.list.setHasFixedSize(true);
                    cardRowHolder.list.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
                    // A new child adapter is built on every bind, so a recycled row never keeps
                    // the previous group's list.
                    RecentRecipeAdapter recentRecipeAdapter = new RecentRecipeAdapter(this.context, this.recentRecipeClickListener);
                    List<Recipe> recentRecipes = recipeGroup.recentRecipes;
                    // A null recent list fails here; an empty one is allowed and hides the row
                    // below.
                    Intrinsics.checkNotNull(recentRecipes);
                    recentRecipeAdapter.submitList(recentRecipes);
                    // An empty recent list hides the card, title and list together so no blank
                    // gap is left.
                    if (recentRecipeAdapter.getItemCount() > 0) {
                        cardRowHolder.card.setVisibility(View.VISIBLE);
                        cardRowHolder.title.setVisibility(View.VISIBLE);
                        cardRowHolder.list.setVisibility(View.VISIBLE);
                    } else {
                        cardRowHolder.card.setVisibility(View.GONE);
                        cardRowHolder.title.setVisibility(View.GONE);
                        cardRowHolder.list.setVisibility(View.GONE);
                    }
                    // The adapter is attached after visibility is decided, so a hidden row still
                    // holds its empty adapter.
                    cardRowHolder.list.setAdapter(recentRecipeAdapter);
                } else if (Intrinsics.areEqual(((RecipeGroup) this.items.get(position)).type, this.sectionTitles.get(2))) {
                    HorizontalRowHolder horizontalRowHolder = (HorizontalRowHolder) viewHolder;
                    RecipeGroup recommendedGroup = (RecipeGroup) this.items.get(position);
                    horizontalRowHolder.title.setText(recommendedGroup.type);
                    horizontalRowHolder.list.setHasFixedSize(true);
                    horizontalRowHolder.list.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
                    RecommendedAdapter recommendedAdapter = new RecommendedAdapter(this.context, this.recommendedClickListener);
                    List<Recipe> recommendedRecipes = recommendedGroup.recommended;
                    // Unlike the recent row, this row stays visible even when the list is empty; a
                    // null list fails this check.
                    Intrinsics.checkNotNull(recommendedRecipes);
                    recommendedAdapter.submitList(recommendedRecipes);
                    horizontalRowHolder.list.setAdapter(recommendedAdapter);
                } else if (Intrinsics.areEqual(((RecipeGroup) this.items.get(position)).type, this.sectionTitles.get(3))) {
                    ButtonRowHolder buttonRowHolder = (ButtonRowHolder) viewHolder;
                    RecipeGroup tagsGroup = (RecipeGroup) this.items.get(position);
                    buttonRowHolder.title.setText(tagsGroup.type);
                    buttonRowHolder.list.setHasFixedSize(true);
                    // Nested scrolling is off so that drags on the wrapped tag grid are left to
                    // the outer home list.
                    buttonRowHolder.list.setNestedScrollingEnabled(false);
                    // The more button goes through FragmentClickListener code 1, the action
                    // listener's secondary action.
                    buttonRowHolder.moreButton.setOnClickListener(new FragmentClickListener(this.actionListener));
                    // Tags flow left to right and wrap onto new lines, with free space spread
                    // evenly around the items of each line.
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.context, FlexDirection.ROW, FlexWrap.WRAP);
                    flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
                    buttonRowHolder.list.setLayoutManager(flexboxLayoutManager);
                    TagsAdapter tagsAdapter = new TagsAdapter(this.context, this.tagsClickListener);
                    tagsAdapter.submitList(tagsGroup.tags);
                    buttonRowHolder.list.setAdapter(tagsAdapter);
                } else if (Intrinsics.areEqual(((RecipeGroup) this.items.get(position)).type, this.sectionTitles.get(4))) {
                    PlainRowHolder plainRowHolder = (PlainRowHolder) viewHolder;
                    RecipeGroup categoriesGroup = (RecipeGroup) this.items.get(position);
                    plainRowHolder.title.setText(categoriesGroup.type);
                    plainRowHolder.list.setHasFixedSize(true);
                    // A category row scrolls sideways like the recent and recommended rows, unlike
                    // the wrapped tags grid.
                    plainRowHolder.list.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
                    List<String> categories = categoriesGroup.categories;
                    Intrinsics.checkNotNull(categories);
                    // CategoryAdapter takes the list directly in its constructor rather than
                    // through submitList; a null list fails the check above.
                    plainRowHolder.list.setAdapter(new CategoryAdapter(categories, this.categoryClickListener));
                } else {
                    DefaultRowHolder defaultRowHolder = (DefaultRowHolder) viewHolder;
                    RecipeGroup defaultGroup = (RecipeGroup) this.items.get(position);
                    HomeActionListener moreListener = this.actionListener;
                    RecipeCardAdapter.RecipeClickListener recipeListener = this.recipeClickListener;
                    Intrinsics.checkNotNullParameter(defaultGroup, "recipeHomeVerticalModel");
                    Intrinsics.checkNotNullParameter(moreListener, "moreButtonClick");
                    Intrinsics.checkNotNullParameter(recipeListener, "recipeClick");
                    String defaultStr = defaultGroup.type;
                    TextView textView = defaultRowHolder.title;
                    // For example, "dinner ideas" becomes "Dinner ideas", while "3 ingredient
                    // meals" stays as it is because its first character is not lower-case. An
                    // empty or null title is set unchanged.
                    if (defaultStr == null) {
                        defaultStr = null;
                    } else if (defaultStr.length() > 0) {
                        nonEmpty = 1;
                    }
                    // Capitalize the first character of the section title
                    if (nonEmpty != 0) {
                        StringBuilder builder = new StringBuilder();
                        char charAt = defaultStr.charAt(0);
                        // A lower-case first character is passed to
                        // CharCapitalizer.capitalizeChar; any other first character is copied
                        // unchanged.
                        builder.append(Character.isLowerCase(charAt) ? CharCapitalizer.capitalizeChar("getDefault()", charAt) : String.valueOf(charAt));
                        String substring = defaultStr.substring(1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                        builder.append(substring);
                        defaultStr = builder.toString();
                    }
                    textView.setText(defaultStr);
                    // This row takes its context from the item view, while the other rows use the
                    // adapter's stored context.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(defaultRowHolder.itemView.getContext(), RecyclerView.HORIZONTAL, false);
                    defaultRowHolder.list.setLayoutManager(linearLayoutManager);
                    defaultRowHolder.list.setHasFixedSize(true);
                    defaultRowHolder.list.setNestedScrollingEnabled(false);
                    // checkNotNullExpressionValue fails if the item view has no context, before
                    // that context reaches RecipeCardAdapter.
                    Context context = defaultRowHolder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    RecipeCardAdapter recipeCardAdapter = new RecipeCardAdapter(context, recipeListener);
                    defaultRowHolder.list.setAdapter(recipeCardAdapter);
                    recipeCardAdapter.submitList(defaultGroup.recipeList);
                    // The more button hands the listener and this whole group to
                    // RecipeClickHandler, so the handler has the group whose button was pressed.
                    defaultRowHolder.moreButton.setOnClickListener(new RecipeClickHandler(moreListener, defaultGroup));
                }
            }
        }
    }

    /**
     * Stores the context, items and listeners without copying them, and fixes the view-type codes
     * and titles. Later changes made to the same list need the usual notify calls before they are
     * shown.
     */
    public HomeAdapter(Context context, List<Object> list, HomeActionListener homeActionListener, RecipeCardAdapter.RecipeClickListener recipeClickListener, TagsAdapter.TagsClickListener tagsClickListener, CarouselAdapter.CarouselClickListener carouselClickListener, RecentRecipeAdapter.RecentRecipeClickListener recentRecipeClickListener, RecommendedAdapter.RecipeClickListener recommendedClickListener, CategoryAdapter.CategoryClickListener categoryClickListener) {
        this.context = context;
        this.items = list;
        this.actionListener = homeActionListener;
        this.recipeClickListener = recipeClickListener;
        this.tagsClickListener = tagsClickListener;
        this.carouselClickListener = carouselClickListener;
        this.recentRecipeClickListener = recentRecipeClickListener;
        this.recommendedClickListener = recommendedClickListener;
        this.categoryClickListener = categoryClickListener;
        this.viewPagerType = 1;
        this.recentType = 2;
        this.recommendedType = 3;
        this.tagsType = 4;
        this.categoriesType = 5;
        this.defaultType = 6;
        // The titles double as keys: a RecipeGroup whose type equals one of them gets that special
        // row. They are also set as the visible row title in the recent, recommended, tags and
        // categories rows.
        this.sectionTitles = CollectionsKt.arrayListOf("ViewPager", "Recent views", "Recommended", "Tags", "Categories");
    }
}
