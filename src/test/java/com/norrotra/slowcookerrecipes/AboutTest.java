/*
 * Robolectric test of the About screen, reached from the launched app. It checks the version text
 * and that each of the three link buttons starts an ACTION_VIEW intent with its expected address.
 * It also checks that the daily notification switch writes its state to the MyPref preferences and
 * shows it again after leaving the screen and coming back.
 */
package com.norrotra.slowcookerrecipes;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AboutTest extends AppTest {

    /**
     * Clicks the button, then takes the next activity start that the shadow recorded; the test
     * fails unless its action is ACTION_VIEW, and the intent's data URI is returned as a string.
     */
    private String opened(int button) {
        click(view(button));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void aboutShowsTheVersionOpensItsLinksAndKeepsTheDailyNotificationSwitch() {
        launch();
        click(view(R.id.aboutFragment));
        assertEquals(R.id.aboutFragment, destination());
        assertEquals("Version : 5.0.9", ((TextView) view(R.id.appVersion)).getText().toString());
        assertEquals("https://www.example.com/privacy-policy", opened(R.id.policyBtn));
        assertEquals("https://play.google.com/store/apps/details?id=com.norrotra.slowcookerrecipes", opened(R.id.reviewBtn));
        assertEquals("https://play.google.com/store/apps/developer?id=Example", opened(R.id.moreAppsBtn));

        assertFalse(((SwitchMaterial) view(R.id.dailyNotificationSwitch)).isChecked());
        click(view(R.id.dailyNotificationSwitch));
        // Each getBoolean default is the opposite of the expected value, so a missing key fails
        // the check as well.
        assertTrue(activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("ShowDailyNotification", false));
        click(view(R.id.firstFragment));
        click(view(R.id.aboutFragment));
        assertTrue(((SwitchMaterial) view(R.id.dailyNotificationSwitch)).isChecked());
        click(view(R.id.dailyNotificationSwitch));
        assertFalse(activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("ShowDailyNotification", true));
    }
}
