/*
 * Drives the home list's search bar, tag chips, nutrient carousel, recipe-type buttons and the
 * all-tags screen. Each result list is checked against names computed straight from the shipped
 * recipe JSON. The static helpers turn a filter or sort into those expected names. openRow taps a
 * result row and checks both the destination and the recipe argument, and openCarousel jumps the
 * carousel to a page before tapping it. The last test flips a row's heart twice and reads the
 * database after each tap.
 */
package com.norrotra.slowcookerrecipes;

import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import data.RecipeDatabase;
import model.Recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ListScreensTest extends AppTest {

    /** Names of the shipped recipes that match, in id order. */
    private static List<String> shippedNames(Predicate<JSONObject> which) throws Exception {
        // filter keeps the stream's order, so the result follows shipped()'s order. optString maps
        // a recipe without a name to an empty string.
        return shipped().stream().filter(which).map(r -> r.optString("name")).collect(Collectors.toList());
    }

    /** Names of the first 20 shipped recipes in this order (ties keep id order). */
    private static List<String> first20(Comparator<JSONObject> order) throws Exception {
        // Stream.sorted is stable on an ordered stream, which is why ties keep id order; limit
        // then cuts only after the full sort.
        return shipped().stream().sorted(order).limit(20).map(r -> r.optString("name")).collect(Collectors.toList());
    }

    private static List<String> tagged(String tag) throws Exception {
        // The tag is matched as a quoted string inside the array's JSON text, so "easy" does not
        // match a longer tag that merely contains it. optJSONArray gives null when tags is absent,
        // so each shipped recipe needs the array.
        return shippedNames(r -> r.optJSONArray("tags").toString().contains("\"" + tag + "\""));
    }

    private void openRow(int position, int recipeId) {
        // position is a child index among the laid-out rows, not an adapter position; the two
        // agree only while the list is scrolled to the top.
        click(list(R.id.recyclerView).getChildAt(position).findViewById(R.id.mainCard));
        assertEquals(R.id.recipeDetailsFragment, destination());
        assertEquals(recipeId, recipeArg());
    }

    /** Swipes the home carousel to page and taps it. */
    private void openCarousel(int page) {
        ViewPager2 carousel = list(R.id.recyclerView).findViewById(R.id.viewPagerCarosel);
        // Passing false jumps straight to the page without animation, so the idle that follows
        // leaves the page laid out.
        carousel.setCurrentItem(page, false);
        idle();
        // ViewPager2's single child is its internal RecyclerView, whose layout manager finds the
        // page view by adapter position.
        click(((RecyclerView) carousel.getChildAt(0)).getLayoutManager().findViewByPosition(page));
    }

    @Test
    public void searchFiltersByNameAndOpensAResult() throws Exception {
        launch();
        click(list(R.id.recyclerView).findViewById(R.id.searchBarCard));
        ((SearchView) view(R.id.search_view)).setQuery("chicken", false);
        idle();
        assertEquals(shippedNames(r -> r.optString("name").toLowerCase(Locale.ROOT).contains("chicken")),
                names(list(R.id.recyclerView)));
        // Row 1 is the second chicken match, which must open recipe id 6.
        openRow(1, 6);
    }

    // Matching is on the name only (Minestrone is a soup but not found), in any case, with the match highlighted.
    @Test
    public void searchMatchesAnyCaseHighlightsTheMatchAndMayFindNothing() throws Exception {
        launch();
        click(list(R.id.recyclerView).findViewById(R.id.searchBarCard));
        SearchView search = view(R.id.search_view);
        // The unfiltered count is taken first, so the later zero is shown to come from the query.
        assertEquals(21, list(R.id.recyclerView).getAdapter().getItemCount());
        search.setQuery("SOUP", false);
        idle();
        assertEquals(List.of("Split Pea Soup", "Chicken Tortilla Soup", "Potato Leek Soup"), names(list(R.id.recyclerView)));
        Spanned name = (Spanned) ((TextView) list(R.id.recyclerView).getChildAt(0).findViewById(R.id.recipeName)).getText();
        // The first TextAppearanceSpan marks the match. Its range must cover the name's own
        // "Soup", so the uppercase query matched while the displayed text kept its case.
        TextAppearanceSpan span = name.getSpans(0, name.length(), TextAppearanceSpan.class)[0];
        assertEquals("Soup", name.subSequence(name.getSpanStart(span), name.getSpanEnd(span)).toString());
        search.setQuery("zzz", false);
        idle();
        assertEquals(0, list(R.id.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void tagTopAndTypeResultsListTheirRecipesAndOpenOne() throws Exception {
        launch();
        tap(list(R.id.recyclerView), "# EASY");
        assertEquals("Easy", title());
        assertEquals(tagged("easy"), names(list(R.id.recyclerView)));
        openRow(2, 10);
        // Two backs: one from details to the tag results, then one from the results to home.
        pressBack();
        pressBack();
        openCarousel(0);
        assertEquals("20 Low Calorie Recipes", title());
        // Page 0 lists the 20 lowest-calorie recipes in ascending order.
        assertEquals(first20(Comparator.comparingInt(r -> r.optInt("calories"))), names(list(R.id.recyclerView)));
        openRow(0, 15);
        pressBack();
        pressBack();
        // The trailing space is part of the button text, as with "PORK " below.
        tap(list(R.id.recyclerView), "DESSERT ");
        assertEquals("Dessert Recipes", title());
        assertEquals(shippedNames(r -> r.optString("recipeType").equals("Dessert Recipes")), names(list(R.id.recyclerView)));
        openRow(2, 21);
    }

    // Page 0 is checked in tagTopAndTypeResultsListTheirRecipesAndOpenOne; each other page sorts by its own nutrient, high or low.
    @Test
    public void eachCarouselPageSortsByItsNutrient() throws Exception {
        // fields and high are indexed by page, and the loop skips index 0. For example, page 2
        // sorts proteins high first through reversed(), while page 5 sorts the same field low
        // first.
        String[] fields = {"calories", "carbs", "proteins", "fibers", "fats", "proteins"};
        boolean[] high = {false, false, true, true, false, false};
        launch();
        for (int page = 1; page < 6; page++) {
            String field = fields[page];
            // optDouble yields NaN for a missing field, and comparingDouble orders NaN after every
            // number.
            Comparator<JSONObject> order = Comparator.comparingDouble(r -> r.optDouble(field));
            openCarousel(page);
            assertEquals(first20(high[page] ? order.reversed() : order), names(list(R.id.recyclerView)));
            // One back returns home, where the next openCarousel finds the carousel again.
            pressBack();
        }
    }

    @Test
    public void allTagsListsTheTagsAndATagOpensItsRecipes() throws Exception {
        launch();
        click(homeRow("Tags").findViewById(R.id.btnMore));
        TreeSet<String> tags = new TreeSet<>();
        for (JSONObject recipe : shipped()) {
            // Each tag becomes "# " plus its upper-cased text. The TreeSet drops tags repeated
            // across recipes and keeps the rest in natural string order.
            for (int i = 0; i < recipe.getJSONArray("tags").length(); i++) tags.add("# " + recipe.getJSONArray("tags").getString(i).toUpperCase(Locale.ROOT));
        }
        // List.copyOf keeps the set's sorted iteration order, which the screen must match.
        assertEquals(List.copyOf(tags), texts(list(R.id.recyclerView)));
        tap(list(R.id.recyclerView), "# COMFORT FOOD");
        assertEquals(R.id.tagResultFragment, destination());
        // The title capitalises only the tag's first letter: "comfort food" becomes "Comfort
        // food".
        assertEquals("Comfort food", title());
        assertEquals(tagged("comfort food"), names(list(R.id.recyclerView)));
    }

    @Test
    public void aListRowsHeartSavesTheFavouriteAndASecondTapClearsIt() {
        launch();
        tap(list(R.id.recyclerView), "PORK ");
        // The heart on row 0 of the Pork results is checked against recipe 9 in the database.
        View heart = list(R.id.recyclerView).getChildAt(0).findViewById(R.id.favBtn);
        // The flag is read before the tap, so 1 - before.favorite expects 0 to become 1, or 1 to
        // become 0, whatever it started as.
        Recipe before = RecipeDatabase.getDatabase(activity).recipeDao().getRecipeById(9);
        click(heart);
        assertEquals(1 - before.favorite, RecipeDatabase.getDatabase(activity).recipeDao().getRecipeById(9).favorite);
        click(heart);
        assertEquals(before.favorite, RecipeDatabase.getDatabase(activity).recipeDao().getRecipeById(9).favorite);
    }
}
