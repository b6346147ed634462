/*
 * Runs when the reminder editor is saved. It writes the reminder fields onto the recipe and
 * persists it through the view model's repository. It then builds an alarm intent for
 * AlarmReceiver and either schedules or cancels the alarm depending on the switch. Finally it
 * broadcasts a refresh and leaves the screen. The switch state arrives through a shared BooleanRef
 * that ReminderSwitchListener keeps current.
 */
package app.recipes.nav;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norrotra.slowcookerrecipes.fragments.CreateEditReminderFragment;

import java.util.Calendar;

import kotlin.jvm.internal.Ref;
import model.Recipe;
import q3.AlarmReceiver;
import q3.AlarmScheduler;
import util.DateFormatter;

/**
 * Saves the reminder editor: stores the note, the picked date and time and the switch on the
 * recipe, sets the recipe's alarm when the switch is on (cancels it when off), tells "my recipes"
 * to refresh and leaves the screen.
 */
public final class ReminderSaveListener implements View.OnClickListener {
    public final CreateEditReminderFragment fragment;
    public final Calendar calendar;
    public final EditText noteInput;
    public final Recipe recipe;
    public final Ref.BooleanRef checked;

    public ReminderSaveListener(CreateEditReminderFragment fragment, Calendar calendar, EditText noteInput,
                                Recipe recipe, Ref.BooleanRef checked) {
        this.fragment = fragment;
        this.calendar = calendar;
        this.noteInput = noteInput;
        this.recipe = recipe;
        this.checked = checked;
    }

    @Override
    public final void onClick(View view) {
        // reminderSet is set to 1 on every save, even when the switch is off; only remindMe
        // reflects the switch.
        recipe.reminderTitle = noteInput.getText().toString();
        recipe.reminderDate = DateFormatter.toStoredString(calendar);
        recipe.remindMe = checked.element;
        recipe.reminderSet = 1;
        // The alarm is keyed by the recipe's own id, so each recipe has at most one reminder slot
        // and re-saving replaces it.
        recipe.reminderId = recipe.id;
        fragment.viewModel.repository.updateRecipe(recipe);

        // The same intent with the same extras is built for both branches, so setting and
        // cancelling address the same receiver and id.
        Intent alarmIntent = new Intent(fragment.requireContext(), AlarmReceiver.class);
        alarmIntent.putExtra(AlarmReceiver.EXTRA_RECIPE_ID, recipe.id);
        alarmIntent.putExtra(AlarmReceiver.EXTRA_RECIPE_NAME, recipe.name);
        alarmIntent.putExtra(AlarmReceiver.EXTRA_REMINDER_TEXT, recipe.reminderTitle);
        AlarmScheduler alarmScheduler = new AlarmScheduler(fragment.requireContext());
        if (checked.element) {
            // Fires at the calendar's absolute time in milliseconds, which the date and time
            // listeners have filled in.
            alarmScheduler.setAlarm(recipe.reminderId, calendar.getTimeInMillis(), alarmIntent);
        } else {
            alarmScheduler.cancelAlarm(recipe.reminderId, alarmIntent);
        }

        // Sent after the database update has been requested, so listeners for "BROADCAST_REFRESH"
        // reload the saved values.
        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(new Intent("BROADCAST_REFRESH"));
        fragment.requireActivity().onBackPressed();
    }
}
