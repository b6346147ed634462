/*
 * Exercises the reminder editor reached from a recipe's details screen. The tests cover the date
 * and time pickers, the note, the remind-me switch, saving and deleting, and what AlarmManager
 * holds afterwards, all read through Robolectric shadows. openEditor stores the recipe id from the
 * navigation argument, and recipe() reloads the row by that id, so openEditor must run first. One
 * test fires the scheduled alarm, checks the notification and relaunches MainActivity with its
 * intent. Another holds Room's disk tasks to read the time field before any data arrives.
 */
package com.norrotra.slowcookerrecipes;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.norrotra.slowcookerrecipes.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ads.AdManager;
import data.RecipeDatabase;
import model.Recipe;
import util.DateFormatter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ReminderTest extends AppTest {

    /**
     * Taken from the details screen's recipe argument; it stays 0 until openEditor or the loading
     * test sets it.
     */
    private int recipeId;

    /** Home -> first recipe card -> details -> "add reminder" (or the reminder card once one is set). */
    private void openEditor() {
        launch();
        list(R.id.recyclerView);
        click(view(R.id.recipeCarbView));
        recipeId = recipeArg();
        list(R.id.detailsRecyclerView);
        // A stored reminder opens from its card, otherwise the add button is used, so the helper
        // works either way.
        click(view(recipe().reminderSet == 1 ? R.id.reminderCard : R.id.addReminderBtn));
        assertEquals(R.id.createEditReminderFragment, destination());
    }

    private Recipe recipe() {
        return RecipeDatabase.getDatabase(activity).recipeDao().getRecipeById(recipeId);
    }

    private AlarmManager alarms() {
        return (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
    }

    @Test
    public void pickersNoteAndSwitchSaveTheAlarmAndDeleteCancelsIt() {
        openEditor();
        // Next year keeps the picked date ahead of today, whatever day the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        click(view(R.id.date_row));
        DatePickerDialog date = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        date.updateDate(year, Calendar.MARCH, 14);
        // Pressing the positive button delivers the date to the dialog's listener; updateDate
        // alone only moves the picker.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(view(R.id.time_row));
        TimePickerDialog time = (TimePickerDialog) ShadowTimePickerDialog.getLatestDialog();
        time.updateTime(7, 45);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Calendar picked = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, so the expected millis equal an alarm set to
        // the minute.
        picked.clear();
        picked.set(year, Calendar.MARCH, 14, 7, 45);
        assertEquals(DateFormatter.formatDate(picked), ((TextView) view(R.id.date)).getText().toString());
        assertEquals(DateFormatter.formatTime(picked, activity), ((TextView) view(R.id.time)).getText().toString());
        ((EditText) view(R.id.reminder_content)).setText("Brown the beef");
        ((SwitchMaterial) view(R.id.remindMeSwitch)).setChecked(true);
        click(view(R.id.reminderBtn));

        // peekNextScheduledAlarm returns the earliest pending alarm without removing it.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms()).peekNextScheduledAlarm();
        assertEquals(picked.getTimeInMillis(), alarm.getTriggerAtMs());
        assertEquals(R.id.recipeDetailsFragment, destination());
        Recipe saved = recipe();
        assertEquals("Brown the beef", saved.reminderTitle);
        assertTrue(saved.remindMe);
        assertEquals(1, saved.reminderSet);

        list(R.id.detailsRecyclerView);
        click(view(R.id.reminderCard));
        click(view(R.id.deleteBtn));
        // Deleting must cancel the alarm and reset reminderSet to 0.
        assertTrue(shadowOf(alarms()).getScheduledAlarms().isEmpty());
        assertEquals(0, recipe().reminderSet);
    }

    @Test
    public void theTimeFieldShowsATimeWhileTheRecipeIsStillLoading() {
        launch();
        list(R.id.recyclerView);
        click(view(R.id.recipeCarbView));
        recipeId = recipeArg();
        list(R.id.detailsRecyclerView);
        // Room's queries wait until the time field has been read
        List<Runnable> held = new ArrayList<>();
        // While this delegate is installed, every disk-IO task is queued in held instead of run,
        // so the editor opens with no recipe loaded. Main-thread posts still go to the main
        // looper.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { held.add(runnable); }
            @Override public void postToMainThread(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }
            @Override public boolean isMainThread() { return Looper.getMainLooper().isCurrentThread(); }
        });
        Calendar before = Calendar.getInstance();
        String shown;
        try {
            click(view(recipe().reminderSet == 1 ? R.id.reminderCard : R.id.addReminderBtn));
            shown = ((TextView) view(R.id.time)).getText().toString();
        } finally {
            // Resetting the delegate and running the queued work in finally releases the held
            // tasks even if the lookup fails. Later code then gets the default executor.
            ArchTaskExecutor.getInstance().setDelegate(null);
            held.forEach(Runnable::run);
            idle();
        }
        // Both the time before the click and the time after are accepted, because the minute may
        // turn over in between.
        assertTrue(shown, List.of(DateFormatter.formatTime(before, activity),
                DateFormatter.formatTime(Calendar.getInstance(), activity)).contains(shown));
    }

    @Test
    public void theAlarmPostsTheNotificationAndItsTapOpensTheDetailsWithNoInterstitial() {
        openEditor();
        ((SwitchMaterial) view(R.id.remindMeSwitch)).setChecked(true);
        ((EditText) view(R.id.reminder_content)).setText("Start the cooker");
        click(view(R.id.reminderBtn));
        ShadowAlarmManager alarmManager = shadowOf(alarms());
        // fireAlarm delivers the alarm's pending intent at once instead of waiting for its trigger
        // time.
        alarmManager.fireAlarm(alarmManager.peekNextScheduledAlarm());
        idle();

        Notification notification = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(recipeId);
        assertEquals(recipe().name, shadowOf(notification).getContentTitle());
        assertEquals("Start the cooker", shadowOf(notification).getContentText());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The entry count in "MyPref" is set before the relaunch; the checks below then expect ads
        // allowed and no cooldown timer after going back.
        activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putInt("EntryCount", 2).commit();
        // Relaunching with the notification's saved intent stands for a tap on it. controller and
        // activity are replaced so the helpers read the new activity.
        controller = Robolectric.buildActivity(MainActivity.class, tap).setup();
        activity = controller.get();
        idle();
        assertEquals(R.id.recipeDetailsFragment, destination());
        assertEquals(recipeId, recipeArg());
        pressBack();
        assertEquals(R.id.firstFragment, destination());
        assertTrue(AdManager.canShowAd);
        assertNull(AdManager.cooldownTimer);
    }

    @Test
    public void reopenedEditorShowsTheSavedReminderAndSwitchOffCancelsTheAlarm() {
        openEditor();
        ((SwitchMaterial) view(R.id.remindMeSwitch)).setChecked(true);
        ((EditText) view(R.id.reminder_content)).setText("Soak the beans");
        click(view(R.id.reminderBtn));
        assertEquals(1, shadowOf(alarms()).getScheduledAlarms().size());
        // No date or time was picked, so the expected texts come from parsing the stored string.
        Calendar stored = DateFormatter.fromStoredString(recipe().reminderDate);
        list(R.id.detailsRecyclerView);
        click(view(R.id.reminderCard));

        assertEquals("Soak the beans", ((EditText) view(R.id.reminder_content)).getText().toString());
        assertEquals(DateFormatter.formatDate(stored), ((TextView) view(R.id.date)).getText().toString());
        assertEquals(DateFormatter.formatTime(stored, activity), ((TextView) view(R.id.time)).getText().toString());
        assertTrue(((SwitchMaterial) view(R.id.remindMeSwitch)).isChecked());
        ((SwitchMaterial) view(R.id.remindMeSwitch)).setChecked(false);
        // Saving with the switch off cancels the alarm and clears remindMe but leaves reminderSet
        // at 1.
        click(view(R.id.reminderBtn));
        assertTrue(shadowOf(alarms()).getScheduledAlarms().isEmpty());
        assertFalse(recipe().remindMe);
        assertEquals(1, recipe().reminderSet);
    }
}
