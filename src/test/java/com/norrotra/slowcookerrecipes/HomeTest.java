/*
 * Robolectric tests of the home screen and the screens it opens, run through MainActivity and its
 * Room database. They check the bottom bar and the order of the sections, and that each type row
 * lists the shipped recipes of that type. They also check what each kind of home item opens, the
 * recent views row, and the exit dialog that back from home shows.
 */
package com.norrotra.slowcookerrecipes;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import ads.AdCooldownTimer;
import app.home.RecommendedAdapter;
import ads.AdManager;
import data.RecipeDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    /**
     * Returns the nested horizontal list of the home row titled label; homeRow lays the home list
     * out first, so that row is bound.
     */
    private RecyclerView inner(String label) {
        return homeRow(label).findViewById(R.id.rvHorizontal);
    }

    /** Taps the toolbar's Up arrow, which leaves a list screen for home. */
    private void up() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
        assertEquals(R.id.firstFragment, destination());
    }

    @Test
    public void startShowsHomeSectionsAndBottomNavigation() throws Exception {
        launch();
        BottomNavigationView bottom = view(R.id.bottomNavigationView);
        assertEquals(R.id.firstFragment, destination());
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals(5, bottom.getMenu().size());
        assertEquals(R.id.firstFragment, bottom.getSelectedItemId());
        List<String> shown = texts(list(R.id.recyclerView));
        assertEquals(List.of("Search recipes", "20 Low Calorie Recipes"), shown.subList(0, 2));
        List<String> labels = new ArrayList<>();
        RecyclerView home = list(R.id.recyclerView);
        for (int i = 0; i < home.getChildCount(); i++) {
            TextView label = home.getChildAt(i).findViewById(R.id.rvLabel);
            if (label != null && label.getVisibility() == View.VISIBLE) labels.add(label.getText().toString());
        }
        // Recent views is dropped from the collected labels, so the expected order covers
        // Recommended, Tags, Categories and the six type rows.
        labels.remove("Recent views");
        List<String> types = List.of("Beef Recipes", "Chicken Recipes", "Dessert Recipes", "Pork Recipes", "Soup Recipes", "Vegetarian Recipes");
        List<String> expected = new ArrayList<>(List.of("Recommended", "Tags", "Categories"));
        expected.addAll(types);
        assertEquals(expected, labels);
        assertEquals(15, inner("Recommended").getAdapter().getItemCount());
        assertEquals(12, inner("Tags").getAdapter().getItemCount());
        assertEquals("# BUDGET", texts(inner("Tags")).get(0));
        assertEquals("BEEF ", texts(inner("Categories")).get(0));
        // Each type row must show the shipped names of that type in id order, with none reordered
        // or missing.
        for (String type : types) {
            assertEquals(shipped().stream().filter(r -> r.optString("recipeType").equals(type))
                    .map(r -> r.optString("name")).collect(Collectors.toList()), names(inner(type)));
        }
    }

    @Test
    public void homeItemsOpenTheirScreens() {
        launch();
        click(inner("Beef Recipes").getChildAt(0).findViewById(R.id.recipeCarbView));
        assertEquals(R.id.recipeDetailsFragment, destination());
        assertEquals(1, recipeArg());
        pressBack();
        RecyclerView recommended = inner("Recommended");
        // The id is read from the adapter's current list instead of being fixed, and the card's
        // click must pass that id as recipeID.
        int recommendedId = ((RecommendedAdapter) recommended.getAdapter()).getCurrentList().get(0).id;
        click(recommended.getChildAt(0).findViewById(R.id.reCardView));
        assertEquals(recommendedId, recipeArg());
        pressBack();
        // A tag opens the tag result screen titled by that tag with the bottom bar hidden; Up
        // shows the bar again.
        click(inner("Tags").getChildAt(1).findViewById(R.id.tag_text));
        assertEquals(R.id.tagResultFragment, destination());
        assertEquals("Comfort food", title());
        assertEquals(View.GONE, view(R.id.bottomNavigationView).getVisibility());
        up();
        assertEquals(View.VISIBLE, view(R.id.bottomNavigationView).getVisibility());
        click(inner("Categories").getChildAt(1));
        assertEquals(R.id.resultFragment, destination());
        assertEquals("Chicken Recipes", title());
        up();
        click(homeRow("Soup Recipes").findViewById(R.id.btnMore));
        assertEquals(R.id.resultFragment, destination());
        assertEquals("Soup Recipes", title());
        up();
        click(homeRow("Tags").findViewById(R.id.btnMore));
        assertEquals(R.id.tagsResultFragment, destination());
        up();
        // The ViewPager2's first child is its inner RecyclerView, whose first child is the first
        // carousel page.
        ViewPager2 carousel = list(R.id.recyclerView).findViewById(R.id.viewPagerCarosel);
        click(((RecyclerView) carousel.getChildAt(0)).getChildAt(0));
        assertEquals(R.id.topRecipesFragment, destination());
        assertEquals("20 Low Calorie Recipes", title());
        up();
        click(list(R.id.recyclerView).findViewById(R.id.searchBarCard));
        assertEquals(R.id.searchFragment, destination());
    }

    // With nothing viewed the recent row is hidden; a viewed recipe then shows there and opens again.
    @Test
    public void recentRowHidesUntilARecipeIsViewedThenOpensIt() {
        // Every recipe's timestamp is set to 0 before launch, so the home screen starts with the
        // recent row's card hidden.
        RecipeDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE recipe_table SET timestamp = 0");
        launch();
        assertEquals(View.GONE, homeRow("Recent views").findViewById(R.id.rvCard).getVisibility());
        click(inner("Pork Recipes").getChildAt(1).findViewById(R.id.recipeCarbView));
        pressBack();
        RecyclerView recent = inner("Recent views");
        assertEquals(View.VISIBLE, homeRow("Recent views").findViewById(R.id.rvCard).getVisibility());
        // One viewed recipe gives exactly one recent item, and opening it must pass the id of the
        // Pork recipe opened before, 10.
        assertEquals(1, recent.getAdapter().getItemCount());
        click(recent.getChildAt(0));
        assertEquals(R.id.recipeDetailsFragment, destination());
        assertEquals(10, recipeArg());
    }

    // Back leaves other screens without the dialog; on home, cancel keeps the app, yes stops the ad cooldown, resets the entry count and finishes.
    @Test
    public void exitDialogCancelKeepsTheAppAndYesFinishesIt() {
        launch();
        SharedPreferences prefs = activity.getSharedPreferences("MyPref", 0);
        // An entry count of 4, canShowAd false and a running 20-second cooldown are set up so the
        // test can see what Yes resets.
        prefs.edit().putInt("EntryCount", 4).commit();
        AdManager.canShowAd = false;
        AdManager.cooldownTimer = new AdCooldownTimer(20000).start();
        click(list(R.id.recyclerView).findViewById(R.id.searchBarCard));
        // Back from search returns home without a dialog; only the next back, on home, shows one,
        // and exactly one dialog has been shown by then.
        pressBack();
        assertEquals(R.id.firstFragment, destination());
        pressBack();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.cancelBtn));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(R.id.firstFragment, destination());
        pressBack();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // After Cancel, the next back builds a new dialog rather than reopening the first one.
        assertNotSame(dialog, second);
        click(second.findViewById(R.id.yesBtn));
        assertFalse(second.isShowing());
        assertTrue(activity.isFinishing());
        assertTrue(AdManager.exitRequested);
        assertEquals(0, prefs.getInt("EntryCount", -1));
        // Idling past the 20-second timer must leave canShowAd false, which shows that Yes stopped
        // the cooldown before it could finish and set it true.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertFalse(AdManager.canShowAd);
    }
}
