package q3;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Sets and cancels the exact reminder alarm of one recipe. The request code (the recipe's
 * reminderId) tells the alarms apart, and the intent is always aimed at AlarmReceiver, so a
 * cancel matches the alarm that was set under the same request code.
 */
public final class AlarmScheduler {
    public final Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    public void setAlarm(int requestCode, long triggerAtMillis, Intent intent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device to deliver the alarm.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, getPendingIntent(requestCode, intent));
    }

    public void cancelAlarm(int requestCode, Intent intent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getPendingIntent(requestCode, intent));
    }

    private PendingIntent getPendingIntent(int requestCode, Intent intent) {
        // Changes the caller's intent. It is aimed at AlarmReceiver on every call, so set and
        // cancel build matching PendingIntents.
        intent.setClass(context, AlarmReceiver.class);
        // Extras do not count when PendingIntents are matched, so cancel needs only the same
        // request code. Setting again with the same code replaces the earlier alarm.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
