/*
 * Shows recipe reminders mixed with native ad rows in a RecyclerView. Items that are AdItem become
 * ad rows bound through AdViewHolder; every other item is cast to Recipe and shown as a card with
 * its reminder title, date, time, weekday, name, calories, reminder switch, image and favorite
 * icon. Taps and long presses on the card go to the ReminderActionListener. DateFormatter turns
 * the stored reminder date into one Calendar, and every date and time field on the card is
 * formatted from that Calendar.
 */
package app.home;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdModel;
import model.Recipe;
import app.model.AdItem;
import util.DateFormatter;
import app.util.ImageLoader;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderRecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public ReminderViewHolder(View view) {
            super(view);
        }
    }

    public Context context;
    /**
     * Holds AdItem and Recipe objects only, because anything else fails the Recipe cast when
     * bound. getItemCount and the bind method read it live, so edits need a notify call.
     */
    public List<Object> items;
    public ReminderActionListener clickListener;

    public interface ReminderActionListener {
        void onItemClick(Recipe recipeTable);

        void onItemLongClick(Recipe recipeTable);
    }

    public ReminderRecipeAdapter(Context context, List<Object> mPostItems, ReminderActionListener reminderActionListener) {
        // Only the list is checked here; a null listener throws later, when a reminder row is
        // bound.
        Intrinsics.checkNotNullParameter(mPostItems, "mPostItems");
        this.context = context;
        this.items = mPostItems;
        clickListener = reminderActionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 0 inflates the ad layout; any other type, in practice 1, inflates the reminder
        // card.
        return viewType == 0 ?
            new AdViewHolder(ViewUtils.inflateView(viewGroup, R.layout.layout_ad,
                viewGroup, false, "from(parent.context)\n   …layout_ad, parent, false)")) :
            new ReminderViewHolder(ViewUtils.inflateView(viewGroup, R.layout.reminder_custom_layout_modified,
                viewGroup, false, "from(parent.context).inf…, false\n                )"));
    }

    // 0 = ad row, 1 = reminder row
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
            ReminderViewHolder holder = (ReminderViewHolder) viewHolder;
            Recipe recipe = (Recipe) this.items.get(position);
            ReminderActionListener listener = clickListener;
            Intrinsics.checkNotNullParameter(recipe, "recipeTable");
            // Both card listeners below are replaced on each bind, so a recycled card reports the
            // recipe now at its position.
            Intrinsics.checkNotNullParameter(listener, "recipeClick");
            ((MaterialCardView) holder.itemView.findViewById(R.id.mainCard)).setOnClickListener(new CategoryActionHandler(listener, recipe));
            ((MaterialCardView) holder.itemView.findViewById(R.id.mainCard)).setOnLongClickListener(new RecipeLongClickListener(listener, recipe));
            ((TextView) holder.itemView.findViewById(R.id.reminderTitle)).setText(recipe.reminderTitle);
            // Taken on every bind but used only when no reminder date is stored.
            Calendar instance = Calendar.getInstance();
            String str = "";

            // A date of "0" means none is set, so the current time is used
            if (Intrinsics.areEqual(recipe.reminderDate, "0")) {
                Intrinsics.checkNotNullExpressionValue(instance, "calendar");
                str = DateFormatter.toStoredString(instance);
            } else {
                str = recipe.reminderDate;
            }

            // The string made for "now" is parsed back here, so toStoredString and
            // fromStoredString must agree on one format.
            Calendar calendar = DateFormatter.fromStoredString(str);
            // Builds "day month year" with trailing spaces as separators. The day part is drawn at
            // 1.3 times the text size, e.g. 13 sp for a 10 sp label.
            SpannableStringBuilder append = new SpannableStringBuilder();
            Intrinsics.checkNotNullParameter(calendar, "calendar");
            str = DateFormatter.dateFormat.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(str, "date.format(calendar.time)");
            SpannableString spannableString = new SpannableString(Intrinsics.stringPlus(str, " "));
            // Exclusive-exclusive spans cover the whole piece including its trailing space, and
            // they keep their ranges once appended to the builder.
            spannableString.setSpan(new RelativeSizeSpan(1.3f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Intrinsics.checkNotNullParameter(calendar, "calendar");
            str = DateFormatter.monthFormat.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(str, "month.format(calendar.time)");
            // The month piece gets no span, so it keeps the TextView's own size.
            SpannableString spannableString2 = new SpannableString(Intrinsics.stringPlus(str, " "));
            Intrinsics.checkNotNullParameter(calendar, "calendar");
            str = DateFormatter.yearFormat.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(str, "year.format(calendar.time)");
            SpannableString spannableString3 = new SpannableString(str);
            // A factor of 1.0 leaves the year at the normal size.
            spannableString3.setSpan(new RelativeSizeSpan(1.0f), 0, spannableString3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ((TextView) holder.itemView.findViewById(R.id.reminderDate)).setText(append.append(spannableString).append(spannableString2).append(spannableString3));

            // The time comes from the same parsed Calendar, so a row with date "0" shows the time
            // of this bind, to the precision the stored format keeps.
            TextView timeView = (TextView) holder.itemView.findViewById(R.id.reminderTime);
            Context timeContext = holder.itemView.getContext();

            Intrinsics.checkNotNullExpressionValue(timeContext, "itemView.context");
            timeView.setText(DateFormatter.formatTime(calendar, timeContext));
            // The weekday also comes from the parsed Calendar, so it matches the date shown above
            // it.
            TextView weekDayView = (TextView) holder.itemView.findViewById(R.id.reminderWeekOfDay);
            Intrinsics.checkNotNullParameter(calendar, "calendar");
            str = DateFormatter.weekDayFormat.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(str, "weekDayOfWeek.format(calendar.time)");
            weekDayView.setText(str);
            TextView nameView = (TextView) holder.itemView.findViewById(R.id.recipeName);
            str = recipe.name;

            // An empty name is shown as is. Otherwise a lower-case first letter goes through
            // CharCapitalizer and the name from index 1 on follows it, e.g. for "chili" only 'c'
            // is passed on and "hili" is kept. name must be non-null, because length() is read on
            // it.
            if (str.length() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                char c = str.charAt(0);
                String firstLetter = Character.isLowerCase(c) ?
                    CharCapitalizer.capitalizeChar("getDefault()", c) :
                    String.valueOf(c);
                str = TextBuilders.appendCapitalized(stringBuilder, firstLetter, str, 1,
                    "this as java.lang.String).substring(startIndex)");
            }

            // As in the recipe list, the calorie count gets " Kcal" appended, e.g. 180 gives "180
            // Kcal". The remindMe switch is set from the stored flag on every bind, so a recycled
            // card never keeps another row's state.
            nameView.setText(str);
            ((TextView) holder.itemView.findViewById(R.id.recipeCalorie)).setText(recipe.calories + " Kcal");
            ((SwitchMaterial) holder.itemView.findViewById(R.id.remindMe)).setChecked(recipe.remindMe);

            // The image is loaded with the card view's own context.
            Context imageContext = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(imageContext, "itemView.context");
            String imageUrl = recipe.imageUrl;
            ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.recipeImage);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.recipeImage");
            ImageLoader.load(imageContext, imageUrl, imageView);

            // Only 0 shows the plain icon; any other value shows the red one. The icon only
            // displays the state and gets no click handler in this adapter.
            if (recipe.favorite == 0) {
                ((ImageView) holder.itemView.findViewById(R.id.recipeFav)).setImageResource(R.drawable.ic_favorite);
            } else {
                ((ImageView) holder.itemView.findViewById(R.id.recipeFav)).setImageResource(R.drawable.ic_favorite_red);
            }
        }
    }
}
