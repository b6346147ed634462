/*
 * Covers the favourites tab and the reminders ("my recipes") tab. For favourites it checks the
 * empty state, adding a recipe from details and following the message's View action, and removing
 * one from the list. For reminders it checks listing, opening, long-press editing and
 * broadcast-refreshing a row. clearLists runs before and after each test and resets every
 * favourite and reminder flag in the database, so tests that write rows through the DAO see only
 * their own data.
 */
package com.norrotra.slowcookerrecipes;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ads.AdManager;
import data.RecipeDatabase;
import model.Recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The favourites and "my recipes" (reminders) lists. */
public class MyListsTest extends AppTest {
    /**
     * Set by clearLists before each test, so a test body may use it before launch().
     */
    private RecipeDatabase db;

    /**
     * Running both before and after stops one test's favourites and reminders from reaching the
     * next test. The database comes from the application, not from the activity.
     */
    @Before
    @After
    public void clearLists() {
        db = RecipeDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Only rows the DAO reports as favourites or reminders are changed, and each is written
        // back with update.
        for (Recipe r : db.recipeDao().getFavorites()) { r.favorite = 0; db.recipeDao().update(r); }
        for (Recipe r : db.recipeDao().getMyRecipes()) { r.reminderSet = 0; db.recipeDao().update(r); }
        // Clearing the static ad flag stops its value from carrying from one test to the next.
        AdManager.canShowAd = false;
    }

    @Test
    public void favouritesShowEmptyStateThenTheFavouritedRecipe() {
        launch();
        click(view(R.id.favoriteFragment));
        assertEquals(R.id.favoriteFragment, destination());
        assertEquals(List.of("No favorite recipes yet"), texts(view(R.id.emptyLayout)));
        click(view(R.id.firstFragment));
        tap(list(R.id.recyclerView), "Pot Roast with Vegetables");
        click(list(R.id.detailsRecyclerView).findViewById(R.id.favBtn));
        // "View" is expected as the action of the message shown after the heart tap, and it must
        // navigate to favourites.
        tap(activity.getWindow().getDecorView(), "View");
        assertEquals(R.id.favoriteFragment, destination());
        assertEquals(View.GONE, view(R.id.emptyLayout).getVisibility());
        RecyclerView favourites = list(R.id.favorite_recyclerview);
        assertEquals(1, favourites.getChildCount());
        // The row shows the name, the calories with "Kcal" and the cooking time, in that order.
        assertEquals(List.of("Pot Roast with Vegetables", "450 Kcal", "9 hrs"), texts(favourites.getChildAt(0)));
        click(favourites.getChildAt(0).findViewById(R.id.mainCard));
        assertEquals(R.id.recipeDetailsFragment, destination());
        assertEquals(2, recipeArg());
    }

    @Test
    public void unfavouritingInTheListSavesItAndEmptiesTheList() {
        // Recipe 1 is made a favourite through the DAO before launch, so the list starts with
        // exactly that row.
        Recipe stew = db.recipeDao().getRecipeById(1);
        stew.favorite = 1;
        db.recipeDao().update(stew);
        launch();
        click(view(R.id.favoriteFragment));
        click(list(R.id.favorite_recyclerview).getChildAt(0).findViewById(R.id.favBtn));
        assertEquals(0, db.recipeDao().getRecipeById(1).favorite);
        // The removal message is searched for anywhere in the window's view tree.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Removed From Favorite List"));
        // Leaving for home and returning rebuilds the favourites screen, which must then show the
        // empty layout from the saved state.
        click(view(R.id.firstFragment));
        click(view(R.id.favoriteFragment));
        assertEquals(View.VISIBLE, view(R.id.emptyLayout).getVisibility());
    }

    @Test
    public void myRecipesListRemindersOpenEditAndRefresh() {
        Recipe chicken = db.recipeDao().getRecipeById(5);
        chicken.reminderSet = 1;
        chicken.reminderTitle = "Start the slow cooker";
        // The date is stored as a date-time string; the row must render it as day, month name and
        // year, plus the weekday.
        chicken.reminderDate = "2026-12-24 08:30:00";
        db.recipeDao().update(chicken);
        launch();
        click(view(R.id.secondFragment));
        RecyclerView reminders = list(R.id.my_recipe_list);
        // only the recipe with a reminder is listed; the refresh broadcast rebinds its row
        assertEquals(1, reminders.getChildCount());
        assertTrue(texts(reminders.getChildAt(0)).containsAll(List.of("Start the slow cooker", "24 December 2026", "Thursday",
                "Honey Garlic Chicken", "310 Kcal")));
        click(reminders.getChildAt(0).findViewById(R.id.mainCard));
        assertEquals(R.id.recipeDetailsFragment, destination());
        assertEquals(5, recipeArg());
        pressBack();
        // performLongClick is called directly, and idle follows so the navigation it starts runs
        // before the destination is read.
        list(R.id.my_recipe_list).getChildAt(0).findViewById(R.id.mainCard).performLongClick();
        idle();
        assertEquals(R.id.createEditReminderFragment, destination());
        assertEquals(5, recipeArg());
        pressBack();
        TextView title = list(R.id.my_recipe_list).getChildAt(0).findViewById(R.id.reminderTitle);
        // Only a rebind can replace the hand-set "stale" text, so seeing the saved title
        // afterwards shows the "BROADCAST_REFRESH" action reached the list.
        title.setText("stale");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("BROADCAST_REFRESH"));
        idle();
        assertEquals("Start the slow cooker", ((TextView) list(R.id.my_recipe_list).getChildAt(0).findViewById(R.id.reminderTitle)).getText().toString());
    }
}
