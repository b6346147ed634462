/*
 * Routes one View click to one of three actions, chosen by which constructor built the listener:
 * the int type field records that choice and target holds the object the action runs on. onClick
 * switches on type, casts target back to the matching class, and then does one of three things. It
 * asks a HomeActionListener for its primary action, opens a date picker for a reminder fragment,
 * or cancels an AlertDialog. The type and the constructor's argument class must stay in step,
 * because a mismatched pair fails with a ClassCastException.
 */
package app.home;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;

import com.norrotra.slowcookerrecipes.fragments.CreateEditReminderFragment;
import com.norrotra.slowcookerrecipes.fragments.HomeFragment;

import java.util.Calendar;

import app.recipes.nav.DateSetListener;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for a HomeActionListener, 1 for a reminder fragment, 2 for
     * an AlertDialog.
     */
    public final int type;
    public final Object target;

    public DialogClickListener(AlertDialog alertDialog) {
        this.type = 2;
        this.target = alertDialog;
    }

    public DialogClickListener(CreateEditReminderFragment createEditReminderFragment) {
        this.type = 1;
        this.target = createEditReminderFragment;
    }

    public DialogClickListener(HomeActionListener homeActionListener) {
        this.type = 0;
        this.target = homeActionListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HomeActionListener homeActionListener = (HomeActionListener) this.target;
                Intrinsics.checkNotNullParameter(homeActionListener, "$mainAdapterClick");
                homeActionListener.onPrimaryAction();
                return;
            }
            case 1: {
                CreateEditReminderFragment createEditReminderFragment = (CreateEditReminderFragment) this.target;
                int defaultIndex = CreateEditReminderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(createEditReminderFragment, "this$0");
                // The picker opens on the fragment's current calendar date and hands the chosen
                // date to a DateSetListener bound to the same fragment. Calendar.MONTH is
                // zero-based, like the picker's month argument, so 5 March passes 2 unchanged.
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                    createEditReminderFragment.requireContext(),
                    new DateSetListener(createEditReminderFragment),
                    createEditReminderFragment.calendar.get(Calendar.YEAR),
                    createEditReminderFragment.calendar.get(Calendar.MONTH),
                    createEditReminderFragment.calendar.get(Calendar.DAY_OF_MONTH)
                );
                datePickerDialog.show();
                return;
            }
            default: {
                AlertDialog alertDialog = (AlertDialog) this.target;
                int defaultPosition = HomeFragment.defaultPosition;
                alertDialog.cancel();
                return;
            }
        }
    }
}
