/*
 * Shows recipe tags as chips in a diffed list of plain strings. Two tags count as the same item,
 * and as unchanged, only when the strings are equal, so the diff cannot tell duplicate tags apart.
 * Each chip shows the tag uppercased with a leading "# ". When tapped, it passes the tag as
 * stored, not uppercased, to RecipeActionHandler together with the listener.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.material.chip.Chip;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TagsAdapter extends ListAdapter<String, RecyclerView.ViewHolder> {

    public Context context;

    public TagsClickListener tagsClick;


    public interface TagsClickListener {
        void onTagClick(String tagName);

        void onClearTags();
    }

    /**
     * Both arguments are null-checked after super, so a missing context or listener fails at
     * construction.
     */
    public TagsAdapter(Context context, TagsClickListener tagsClick) {
        super(new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areContentsTheSame(String oldItem, String newItem) {
                return Intrinsics.areEqual(oldItem, newItem);

            }

            @Override
            public boolean areItemsTheSame(String oldItem, String newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tagsClick, "tagsClick");
        this.context = context;
        this.tagsClick = tagsClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflatedView = LayoutInflater.from(this.context).inflate(R.layout.recipe_tags_custom_layout, parent, false);

        return new TagViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        TagViewHolder viewTagsHolder = (TagViewHolder) holder;

        // For the tag "vegan" the chip reads "# VEGAN", uppercased in the default locale; the
        // click still carries "vegan".
        String tagName = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(tagName, "getItem(position)");

        TagsClickListener tagsClick = this.tagsClick;

        Intrinsics.checkNotNullParameter(tagName, "tagName");
        Intrinsics.checkNotNullParameter(tagsClick, "tagsClick");

        (viewTagsHolder.chip).setText("# "+tagName.toUpperCase(Locale.getDefault()));
        (viewTagsHolder.chip).setOnClickListener(
                new RecipeActionHandler(tagsClick, tagName)
        );
    }

    /**
     * Looks up the chip once per holder; the null check fails if the inflated layout has no
     * tag_text view.
     */
    public final class TagViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public final Chip chip;

        public TagViewHolder(View v) {
            super(v);
            View findViewById = v.findViewById(R.id.tag_text);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tag_text)");
            this.chip = (Chip) findViewById;
        }
    }
}
