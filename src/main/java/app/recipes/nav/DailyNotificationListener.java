/*
 * Stores the daily-notification switch in preferences each time it is toggled. The editor it
 * writes through is supplied by the caller, and the value goes under the "ShowDailyNotification"
 * key.
 */
package app.recipes.nav;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.norrotra.slowcookerrecipes.fragments.AboutFragment;

/**
 * Stores the daily notification switch as ShowDailyNotification in the MyPref preferences, which
 * the about screen reads back.
 */
public final class DailyNotificationListener implements CompoundButton.OnCheckedChangeListener {
    public final SharedPreferences.Editor editor;
    public final AboutFragment fragment;
    public final SharedPreferences preferences;

    public DailyNotificationListener(SharedPreferences.Editor editor, AboutFragment fragment, SharedPreferences preferences) {
        this.editor = editor;
        this.fragment = fragment;
        this.preferences = preferences;
    }

    /**
     * Every toggle writes at once; apply updates the in-memory preferences immediately and saves
     * to disk in the background without reporting failure.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        editor.putBoolean("ShowDailyNotification", isChecked);
        editor.apply();
    }
}
