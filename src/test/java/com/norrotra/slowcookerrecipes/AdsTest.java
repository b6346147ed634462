/*
 * App-level Robolectric tests of when ads show. They check ad rows at home positions 5 and 11 and
 * the reminder editor's banner. They check that with showAds off no home row has view type 0 and
 * the interstitial cooldown never starts. They check that the third return from details starts a
 * cooldown that ends between 21 and 22 seconds later.
 */
package com.norrotra.slowcookerrecipes;

import android.os.CountDownTimer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import ads.AdManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AdsTest extends AppTest {

    /**
     * Opens the first recipe card on home, then presses back and checks that home is shown again;
     * the interstitial tests count these returns.
     */
    private void openDetailsAndBack() {
        list(R.id.recyclerView);
        click(view(R.id.recipeCarbView));
        assertEquals(R.id.recipeDetailsFragment, destination());
        pressBack();
        assertEquals(R.id.firstFragment, destination());
    }

    @Test
    public void homeShowsANativeAdAfterEveryFiveSectionsAndTheEditorItsBanner() {
        launch();
        RecyclerView home = list(R.id.recyclerView);
        for (int i = 0; i < home.getAdapter().getItemCount(); i++) {
            List<String> row = texts(home.findViewHolderForAdapterPosition(i).itemView);
            // With an ad after every five rows, rows 0 to 4 come first, then the ad at 5, then
            // rows 6 to 10 and the ad at 11.
            assertEquals("row " + i, i == 5 || i == 11, row.equals(List.of("Ad", "Ad", "Placeholder ad", "Open")));
        }
        click(view(R.id.recipeCarbView));
        list(R.id.detailsRecyclerView);
        click(view(R.id.addReminderBtn));
        View banner = view(R.id.admobBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(List.of("Ad"), texts(banner));
    }

    @Test
    public void withAdsOffHomeHasNoAdRowsAndDetailsNoInterstitial() {
        AdManager.showAds = false;
        launch();
        RecyclerView home = list(R.id.recyclerView);
        for (int i = 0; i < home.getAdapter().getItemCount(); i++) {
            // The test treats view type 0 as the ad row, so no position may report it.
            assertNotEquals(0, home.getAdapter().getItemViewType(i));
        }
        openDetailsAndBack();
        openDetailsAndBack();
        openDetailsAndBack();
        assertTrue(AdManager.canShowAd);
        assertNull(AdManager.cooldownTimer);
    }

    @Test
    public void everyThirdBackFromDetailsShowsTheInterstitialThenItCoolsDown() {
        launch();
        openDetailsAndBack();
        openDetailsAndBack();
        assertTrue(AdManager.canShowAd);
        assertNull(AdManager.cooldownTimer);
        openDetailsAndBack();
        assertFalse(AdManager.canShowAd);
        CountDownTimer cooldown = AdManager.cooldownTimer;
        long shownAt = SystemClock.elapsedRealtime();
        assertNotNull(cooldown);

        openDetailsAndBack();
        openDetailsAndBack();
        openDetailsAndBack();
        // More returns during the cooldown must keep the same timer rather than start a new one.
        assertSame(cooldown, AdManager.cooldownTimer);
        // Idling to 21 seconds after shownAt must leave canShowAd false, and one second more must
        // let the timer finish and set it true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shownAt + 21_000 - SystemClock.elapsedRealtime()));
        assertFalse(AdManager.canShowAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AdManager.canShowAd);
    }
}
