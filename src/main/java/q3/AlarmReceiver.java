/*
 * Turns a reminder alarm broadcast into a notification. It reads the recipe id, name and reminder
 * text from the alarm's extras and makes sure the channel exists. It then posts a notification
 * whose tap intent carries the id to MainActivity.
 */
package q3;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.norrotra.slowcookerrecipes.R;
import com.norrotra.slowcookerrecipes.activity.MainActivity;

/**
 * Receives a recipe's reminder alarm and posts its notification; tapping the notification opens
 * MainActivity with the recipe's id, which then shows that recipe's details.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "recipe_reminder";
    /**
     * MainActivity reads the literal "recipeId" to open the recipe, so this value must stay equal
     * to it.
     */
    public static final String EXTRA_RECIPE_ID = "recipeId";
    public static final String EXTRA_RECIPE_NAME = "recipeName";
    public static final String EXTRA_REMINDER_TEXT = "reminderText";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing id reads as 0, which is then used as both the request code and the
        // notification id.
        int recipeId = intent.getIntExtra(EXTRA_RECIPE_ID, 0);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes nothing, so this can run on every
            // alarm; below API 26 there are no channels.
            notificationManager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, "Recipe reminders", NotificationManager.IMPORTANCE_HIGH));
        }

        // A fresh task, so MainActivity's onCreate reads the recipe id.
        Intent openIntent = new Intent(context, MainActivity.class);
        openIntent.putExtra(EXTRA_RECIPE_ID, recipeId);
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Using the recipe id as the request code keeps each recipe's tap intent separate;
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier one for the same recipe.
        PendingIntent contentIntent = PendingIntent.getActivity(context, recipeId, openIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(intent.getStringExtra(EXTRA_RECIPE_NAME))
                .setContentText(intent.getStringExtra(EXTRA_REMINDER_TEXT))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // The recipe id is also the notification id, so a newer reminder for the same recipe
        // replaces the old notification.
        notificationManager.notify(recipeId, builder.build());
    }
}
