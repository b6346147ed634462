/*
 * Shows one carousel page per SortOption in items. Each bind loads the option's image URL into the
 * page, shows its toolbarTitle, and attaches a click handler built from the shared listener and
 * that option. Holders keep no state of their own, so every bind looks its views up again with
 * findViewById.
 */
package app.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;

import java.util.ArrayList;

import app.banner.SortOption;
import app.home.RecipeClickHandler;
import app.util.ImageLoader;

/**
 * Pages of the home carousel (a ViewPager2 adapter): one image per sort option; a tap opens the
 * sorted list through the listener.
 */
public final class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.SortItemHolder> {
    /**
     * Read by position on every bind and sized by getItemCount, so changes to this list only
     * appear after the adapter is notified.
     */
    public ArrayList<SortOption> items;
    public CarouselClickListener viewPagerClick;

    /**
     * Called with the SortOption of the tapped page, carrying the sortedName and toolbarTitle the
     * opened list needs.
     */
    public interface CarouselClickListener {
        void openSortedList(SortOption option);
    }

    public CarouselAdapter(ArrayList<SortOption> items, CarouselClickListener viewPagerClick) {
        this.items = items;
        this.viewPagerClick = viewPagerClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SortItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewPager2 requires the page layout to fill the pager (match_parent).
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.carousel_item_layout, parent, false);
        return new SortItemHolder(itemView);
    }

    /**
     * Each bind installs a new click handler, so a recycled page never keeps the option it showed
     * before.
     */
    @Override
    public void onBindViewHolder(SortItemHolder holder, int position) {
        // position ranges from 0 to items.size() - 1, as reported by getItemCount.
        SortOption horizontalModel = items.get(position);
        ImageLoader.load(holder.itemView.getContext(), horizontalModel.imageUrl, (ImageView) holder.itemView.findViewById(R.id.carouselImage));
        ((TextView) holder.itemView.findViewById(R.id.carouselTitle)).setText(horizontalModel.toolbarTitle);
        holder.itemView.setOnClickListener(new RecipeClickHandler(viewPagerClick, horizontalModel));
    }

    public static final class SortItemHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public SortItemHolder(View itemView) {
            super(itemView);
        }
    }
}
