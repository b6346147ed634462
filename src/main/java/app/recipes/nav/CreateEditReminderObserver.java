/*
 * Fills the reminder form each time the observed reminder value changes. onChanged resolves the
 * stored date into a new calendar on the fragment, rewrites the note field with the reminder's
 * title, shows formatted time and date, sets the switch, and wires the time row, date row, save
 * and delete buttons to listeners. The fragment's calendar and one boolean box are the state those
 * listeners share, and since each call reinstalls every listener, the latest reminder drives the
 * buttons. Each view passed to the constructor may be null and is then skipped.
 */
package app.recipes.nav;

import android.text.Editable;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.norrotra.slowcookerrecipes.R;
import com.norrotra.slowcookerrecipes.fragments.CreateEditReminderFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.home.DialogClickListener;
import app.home.FragmentClickListener;
import app.home.RecipeClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import model.Recipe;
import util.DateFormatter;

import java.util.Calendar;

/**
 * Fills the reminder form when the observed reminder arrives.
 */
public final class CreateEditReminderObserver implements Observer {
    public final CreateEditReminderFragment fragment;
    public final EditText noteInput;
    public final LinearLayout timeRow;
    public final LinearLayout dateRow;
    public final TextView timeText;
    public final TextView dateText;
    public final SwitchMaterial reminderSwitch;
    public final Calendar calendar;

    public CreateEditReminderObserver(
        CreateEditReminderFragment fragment,
        EditText noteInput,
        LinearLayout timeRow,
        LinearLayout dateRow,
        TextView timeText,
        TextView dateText,
        SwitchMaterial reminderSwitch,
        Calendar calendar
    ) {
        this.fragment = fragment;
        this.noteInput = noteInput;
        this.timeRow = timeRow;
        this.dateRow = dateRow;
        this.timeText = timeText;
        this.dateText = dateText;
        this.reminderSwitch = reminderSwitch;
        this.calendar = calendar;
    }

    @Override
    public void onChanged(Object o) {
        // The observed value must be a Recipe; anything else throws ClassCastException here, and a
        // null value fails on the next line.
        final Recipe reminder = (Recipe) o;
        String reminderDate;
        // "0" means no date has been stored yet, so the current time is used
        if (Intrinsics.areEqual(reminder.reminderDate, "0")) {
            // toStoredString writes the current time in the same stored form as saved dates, so
            // the single fromStoredString call below parses either branch.
            reminderDate = DateFormatter.toStoredString(Calendar.getInstance());
        } else {
            reminderDate = reminder.reminderDate;
        }
        // The fragment's calendar is replaced here; the pickers edit it and the save listener
        // below stores it.
        fragment.calendar = DateFormatter.fromStoredString(reminderDate);
        if (noteInput != null) {
            // Clearing first and appending afterwards leaves the field showing only the reminder's
            // title, not old text plus new, when the value arrives more than once.
            Editable text = noteInput.getText();
            if (text != null) {
                text.clear();
            }
        }
        if (noteInput != null) {
            Editable text = noteInput.getText();
            if (text != null) {
                text.append(reminder.reminderTitle);
            }
        }
        if (timeRow != null) {
            // setOnClickListener keeps only the newest listener, so each change replaces the row
            // listeners installed by the previous call.
            timeRow.setOnClickListener(new FragmentClickListener(fragment));
        }
        if (dateRow != null) {
            dateRow.setOnClickListener(new DialogClickListener(fragment));
        }
        if (timeText != null) {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the value arrives.
            timeText.setText(DateFormatter.formatTime(fragment.calendar, fragment.requireContext()));
        }
        if (dateText != null) {
            dateText.setText(DateFormatter.formatDate(fragment.calendar));
        }
        // A mutable box rather than a plain boolean, because the same object goes to both the
        // switch listener and the save listener, so they share one value instead of holding
        // separate copies of remindMe.
        Ref.BooleanRef checked = new Ref.BooleanRef();
        checked.element = reminder.remindMe;
        if (reminderSwitch != null) {
            // The switch is set before the new listener is attached, so this initial state is not
            // reported to the new ReminderSwitchListener.
            reminderSwitch.setChecked(checked.element);
        }
        if (reminderSwitch != null) {
            reminderSwitch.setOnCheckedChangeListener(new ReminderSwitchListener(checked));
        }
        // The save listener captures the calendar object current at this moment together with the
        // reminder and the shared box; a later onChanged replaces both the calendar and this
        // listener.
        fragment.getViewById(R.id.reminderBtn).setOnClickListener(new ReminderSaveListener(fragment, fragment.calendar, noteInput, reminder, checked));
        fragment.getViewById(R.id.deleteBtn).setOnClickListener(new RecipeClickHandler(reminder, fragment));
    }
}
