/*
 * Opens recipe 2 from home and checks its details screen. The checks cover the section texts, the
 * favourite and share actions, and links to similar, same-type and tag screens. They also cover
 * ingredient-group headers, macro percentages, the reminder entry points, and the grocery list
 * built from tapped ingredients. section finds a row by its first text, and arg reads values from
 * the current back-stack entry. clearLists runs around each test and resets favourites and each
 * shopping-list ingredient's flags, so every test starts with an empty grocery list.
 */
package com.norrotra.slowcookerrecipes;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.AdManager;
import app.home.RecipeDetailsAdapter;
import app.model.DetailsItem;
import data.RecipeDatabase;
import model.Ingredient;
import model.Recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecipeDetailsTest extends AppTest {
    private RecipeDatabase db;

    @Before
    @After
    public void clearLists() {
        // Fetched from the application, so it can be read before launch and after the activity is
        // gone.
        db = RecipeDatabase.getDatabase(RuntimeEnvironment.getApplication());
        for (Recipe r : db.recipeDao().getFavorites()) { r.favorite = 0; db.recipeDao().update(r); }
        // Both flags are reset: checked matches the details checkbox, and done matches the bought
        // strike-through read in the shopping test.
        for (Ingredient i : db.ingredientDao().getShoppingList()) { i.checked = false; i.done = false; db.ingredientDao().update(i); }
        AdManager.canShowAd = false;
    }

    /** Opens "Pot Roast with Vegetables" (recipe 2) from its card on home and lays the details list out. */
    private RecyclerView openPotRoast() {
        launch();
        tap(list(R.id.recyclerView), "Pot Roast with Vegetables");
        assertEquals(R.id.recipeDetailsFragment, destination());
        return details();
    }

    /** The details row whose first text is label. */
    private View section(String label) {
        RecyclerView details = details();
        // Only laid-out children are searched and the first match wins, so a section scrolled out
        // of view counts as missing.
        for (int i = 0; i < details.getChildCount(); i++) {
            List<String> texts = texts(details.getChildAt(i));
            if (!texts.isEmpty() && texts.get(0).equals(label)) return details.getChildAt(i);
        }
        throw new AssertionError("no section " + label);
    }

    private RecyclerView details() {
        return list(R.id.detailsRecyclerView);
    }

    private List<String> shoppingTexts() {
        List<String> out = new ArrayList<>();
        for (Ingredient i : db.ingredientDao().getShoppingList()) out.add(i.text);
        return out;
    }

    private String arg(String key) {
        // String.valueOf turns an int argument into text, so ids compare as "2", and a missing key
        // gives "null".
        return String.valueOf(nav().getCurrentBackStackEntry().getArguments().get(key));
    }

    @Test
    public void detailsShowTheRecipesSections() {
        List<String> shown = texts(openPotRoast());
        // contains compares whole texts, so each entry must equal one TextView's text exactly,
        // trailing spaces included, as in "Beef ".
        for (String text : new String[]{"Pot Roast with Vegetables", "Beef Recipes", "9 hrs", "8", "450 Kcal", "6 oz", "450",
                "Ingredients", "3 lb chuck roast", "Instructions", "Season the roast on all sides with salt and pepper.",
                "# Tags", "# FAMILY", "# HOLIDAY", "Similar Ingredients", "Beef "}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // the view time is stored whole, as yyyyMMddHHmmss
        assertEquals(14, String.valueOf(db.recipeDao().getRecipeById(2).timestamp).length());
    }

    @Test
    public void favouriteTogglesAndIsSaved() {
        View favourite = openPotRoast().findViewById(R.id.favBtn);
        click(favourite);
        assertEquals(1, db.recipeDao().getRecipeById(2).favorite);
        // After each tap, the confirming message is searched for anywhere in the window.
        assertNotNull(find(activity.getWindow().getDecorView(), "Added In Favorite List"));
        click(favourite);
        assertEquals(0, db.recipeDao().getRecipeById(2).favorite);
        assertNotNull(find(activity.getWindow().getDecorView(), "Removed From Favorite List"));
    }

    @Test
    public void shareSendsTheRecipeText() {
        click(openPotRoast().findViewById(R.id.shareBtn));
        // The share goes through a chooser, so the send intent is unwrapped from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Pot Roast with Vegetables", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the start of the text is fixed: name, time, servings, serving size and calories,
        // one per line, with "Kcal" joined to the number.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Recipe Name: Pot Roast with Vegetables\nReady In: 9 hrs\n"
                + "Total Serving: 8\nServing Size: 6 oz\nCalories Per Serving: 450Kcal\n"));
    }

    @Test
    public void similarMoreAndTagsOpenTheirScreens() {
        openPotRoast();
        // the similar row starts after the recipe among those sharing a tag: Beef and Bean Chili (3)
        click(((RecyclerView) section("Similar Ingredients").findViewById(R.id.rvHorizontal)).getChildAt(0));
        assertEquals("3", arg("recipeID"));
        assertTrue(texts(details()).contains("Beef and Bean Chili"));
        pressBack();
        // The "Beef " section lists same-type recipes, and "Slow Cooker Beef Stew" must open
        // recipe 1.
        tap(section("Beef "), "Slow Cooker Beef Stew");
        assertEquals("1", arg("recipeID"));
        pressBack();
        tap(section("# Tags"), "# HOLIDAY");
        assertEquals(R.id.tagResultFragment, destination());
        // The argument keeps the tag's stored lower case, while the chip shows "# HOLIDAY".
        assertEquals("holiday", arg("tagName"));
        pressBack();
        tap(section("# Tags"), "More");
        assertEquals(R.id.tagsResultFragment, destination());
        pressBack();
        tap(section("Beef "), "More");
        assertEquals(R.id.resultFragment, destination());
        assertEquals("Beef Recipes", arg("recipeType"));
    }

    @Test
    public void sectionsFollowTheirRules() {
        RecyclerView details = openPotRoast();
        // more-of-type starts after the recipe and wraps; sections titled once; macros % of kcal; no reminder yet
        assertEquals(List.of("Beef ", "More", "Beef and Bean Chili", "410 Kcal", "Shredded Beef Tacos", "330 Kcal",
                "Slow Cooker Beef Stew", "380 Kcal", "Pot Roast with Vegetables", "450 Kcal"), texts(section("Beef ")));
        List<String> ingredients = texts(section("Ingredients"));
        // Index 0 is the section title; indices 1 to 3 are the first group header, an empty text
        // and that group's first ingredient.
        assertEquals(List.of("For the roast", "", "3 lb chuck roast"), ingredients.subList(1, 4));
        // Counting the gravy header shows a group is titled once, however many ingredients it
        // heads.
        assertEquals(1, ingredients.stream().filter("For the gravy"::equals).count());
        // Each percentage is computed per nutrient against the calories, so the three need not add
        // to 100; here 19 + 36 + 42 = 97.
        assertEquals("19", ((TextView) details.findViewById(R.id.carbsPercent)).getText().toString());
        assertEquals("36", ((TextView) details.findViewById(R.id.proteinsPercent)).getText().toString());
        assertEquals("42", ((TextView) details.findViewById(R.id.fatsPercent)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.reminderLayout).getVisibility());
        // a nutrition row that hid an empty serving size shows the next recipe's one again
        RecipeDetailsAdapter adapter = (RecipeDetailsAdapter) details.getAdapter();
        RecyclerView.ViewHolder nutrition = details.findContainingViewHolder(details.findViewById(R.id.servingSizeLayout));
        // adapter.items holds the rows, and the nutrition row's item carries the Recipe object the
        // binder reads. Editing that object and rebinding exercises both branches.
        Recipe recipe = ((DetailsItem) adapter.items.get(nutrition.getAdapterPosition())).recipe;
        recipe.servingSize = "";
        adapter.onBindViewHolder(nutrition, nutrition.getAdapterPosition());
        assertEquals(View.GONE, nutrition.itemView.findViewById(R.id.servingSizeLayout).getVisibility());
        recipe.servingSize = "6 oz";
        adapter.onBindViewHolder(nutrition, nutrition.getAdapterPosition());
        assertEquals(View.VISIBLE, nutrition.itemView.findViewById(R.id.servingSizeLayout).getVisibility());
        // "Add reminder" opens the editor with the recipe id, and "All reminders" below opens the
        // reminders tab.
        tap(details, "Add reminder");
        assertEquals(R.id.createEditReminderFragment, destination());
        assertEquals("2", arg("recipeID"));
        pressBack();
        tap(details(), "All reminders");
        assertEquals(R.id.secondFragment, destination());
    }

    @Test
    public void ingredientTapPutsItOnTheGroceryListAndBack() {
        tap(openPotRoast(), "3 lb chuck roast");
        // The checkbox is a sibling of the ingredient text under the same parent view.
        assertTrue(((CheckBox) ((View) find(details(), "3 lb chuck roast").getParent()).findViewById(R.id.checkBox)).isChecked());
        assertEquals(List.of("3 lb chuck roast"), shoppingTexts());
        assertNotNull(find(activity.getWindow().getDecorView(), "Added To Grocery List"));
        // A second tap on the same ingredient removes it again; the third tap re-adds it so the
        // message offers "View".
        tap(details(), "3 lb chuck roast");
        assertTrue(shoppingTexts().isEmpty());
        assertNotNull(find(activity.getWindow().getDecorView(), "Remove From Grocery List"));
        tap(details(), "3 lb chuck roast");
        tap(activity.getWindow().getDecorView(), "View");
        assertEquals(R.id.shoppingFragment, destination());
        assertTrue(texts(list(R.id.recyclerView)).containsAll(List.of("Pot Roast with Vegetables", "Beef Recipes", "3 lb chuck roast")));
    }

    @Test
    public void shoppingListGroupsMarksRemovesAndOpens() {
        tap(openPotRoast(), "3 lb chuck roast");
        tap(details(), "2 tbsp cornstarch");
        tap(activity.getWindow().getDecorView(), "View");
        RecyclerView shopping = list(R.id.recyclerView);
        // one recipe header for both rows, each section titled once; a tap marks bought, remove drops, card opens
        assertEquals(List.of("Pot Roast with Vegetables", "Beef Recipes", "For the roast", "", "3 lb chuck roast"), texts(shopping.getChildAt(0)));
        assertEquals(List.of("For the gravy", "", "2 tbsp cornstarch"), texts(shopping.getChildAt(1)));
        tap(shopping, "2 tbsp cornstarch");
        TextView bought = (TextView) find(list(R.id.recyclerView), "2 tbsp cornstarch");
        assertTrue((bought.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Index 1 is expected to be the cornstarch, the second ingredient added.
        assertTrue(db.ingredientDao().getShoppingList().get(1).done);
        // The heart on the card drops that card's ingredient, so only the cornstarch stays and one
        // card remains.
        click(list(R.id.recyclerView).getChildAt(0).findViewById(R.id.favBtn));
        assertEquals(List.of("2 tbsp cornstarch"), shoppingTexts());
        assertEquals(1, list(R.id.recyclerView).getChildCount());
        click(list(R.id.recyclerView).getChildAt(0).findViewById(R.id.mainCard));
        assertEquals(R.id.recipeDetailsFragment, destination());
        assertEquals("2", arg("recipeID"));
    }
}
