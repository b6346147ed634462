/*
 * Applies a picked time to the reminder editor's shared calendar and republishes the formatted
 * time. The date already set on that calendar is kept.
 */
package app.recipes.nav;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.norrotra.slowcookerrecipes.fragments.CreateEditReminderFragment;

import java.util.Calendar;

import util.DateFormatter;

/**
 * Puts the picked time into the reminder editor's calendar and its time text.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final CreateEditReminderFragment fragment;

    public TimeSetListener(CreateEditReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Only hour and minute come from the picker; the year, month and day set by the date
        // listener are left alone.
        fragment.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        fragment.calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed so the saved alarm time falls exactly on the chosen
        // minute rather than carrying the current clock's leftover seconds.
        fragment.calendar.set(Calendar.SECOND, 0);
        fragment.calendar.set(Calendar.MILLISECOND, 0);
        // Runs after all fields are set, so the text matches the calendar the save listener later
        // schedules from.
        fragment.viewModel.time.setValue(DateFormatter.formatTime(fragment.calendar, fragment.requireContext()));
    }
}
