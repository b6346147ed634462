/*
 * Follows the same pattern as DialogClickListener for four targets: each constructor fixes a type
 * code and keeps its argument in target, and onClick switches on that code to cast target back and
 * act. Code 0 clears tags, and code 1 asks a HomeActionListener for its secondary action. Code 2
 * makes an about screen start a VIEW intent for a fixed web address, and the default branch,
 * reached by code 3, opens a time picker for a reminder fragment. The codes follow what each
 * constructor takes, not constructor order, so a new target needs an unused code and a matching
 * case.
 */
package app.home;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;

import com.norrotra.slowcookerrecipes.fragments.AboutFragment;
import com.norrotra.slowcookerrecipes.fragments.CreateEditReminderFragment;

import app.recipes.nav.TimeSetListener;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FragmentClickListener(AboutFragment aboutFragment) {
        this.type = 2;
        this.target = aboutFragment;
    }

    public FragmentClickListener(CreateEditReminderFragment createEditReminderFragment) {
        this.type = 3;
        this.target = createEditReminderFragment;
    }

    public FragmentClickListener(TagsAdapter.TagsClickListener tagsClickListener) {
        this.type = 0;
        this.target = tagsClickListener;
    }

    public FragmentClickListener(HomeActionListener homeActionListener) {
        this.type = 1;
        this.target = homeActionListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                TagsAdapter.TagsClickListener tagsClickListener = (TagsAdapter.TagsClickListener) this.target;
                Intrinsics.checkNotNullParameter(tagsClickListener, "$tagsClick");
                tagsClickListener.onClearTags();
                return;
            }
            case 1: {
                HomeActionListener homeActionListener = (HomeActionListener) this.target;
                int defaultIndex = HomeAdapter.ButtonRowHolder.DEFAULT_INDEX;
                // HomeAdapter attaches this branch to the tags row's more button.
                Intrinsics.checkNotNullParameter(homeActionListener, "$moreButtonClick");
                homeActionListener.onSecondaryAction();
                return;
            }
            case 2: {
                AboutFragment aboutFragment = (AboutFragment) this.target;
                int defaultIndex = AboutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=com.norrotra.slowcookerrecipes");
                // The system chooses the activity that handles the address; if none is available,
                // startActivity throws ActivityNotFoundException.
                aboutFragment.startActivity(new Intent("android.intent.action.VIEW", parse));
                return;
            }
            default: {
                CreateEditReminderFragment createEditReminderFragment = (CreateEditReminderFragment) this.target;
                int defaultIndex = CreateEditReminderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(createEditReminderFragment, "this$0");
                // HOUR_OF_DAY gives 0–23, which the picker takes whatever its display mode, so 3
                // PM arrives as 15. The 12- or 24-hour face follows the device setting, and the
                // chosen time goes to a TimeSetListener bound to the fragment.
                TimePickerDialog timePickerDialog = new TimePickerDialog(
                    createEditReminderFragment.requireContext(),
                    new TimeSetListener(createEditReminderFragment),
                    createEditReminderFragment.calendar.get(Calendar.HOUR_OF_DAY),
                    createEditReminderFragment.calendar.get(Calendar.MINUTE),
                    DateFormat.is24HourFormat(createEditReminderFragment.requireContext())
                );
                timePickerDialog.show();
                return;
            }
        }
    }
}
