/*
 * Copies the date chosen in a picker dialog into the reminder editor's shared calendar. It then
 * republishes the formatted date.
 */
package app.recipes.nav;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.norrotra.slowcookerrecipes.fragments.CreateEditReminderFragment;

import util.DateFormatter;

/**
 * Puts the picked date into the reminder editor's calendar and its date text.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final CreateEditReminderFragment fragment;

    public DateSetListener(CreateEditReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Calendar.set(year, month, day) leaves hour and minute untouched, so a time picked
        // earlier survives; month is zero-based in both the picker and Calendar.
        fragment.calendar.set(year, month, dayOfMonth);
        // Formats only after the calendar is updated, so the text always shows the new date.
        fragment.viewModel.date.setValue(DateFormatter.formatDate(fragment.calendar));
    }
}
