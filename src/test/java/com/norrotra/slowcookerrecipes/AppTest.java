package com.norrotra.slowcookerrecipes;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ads.AdManager;

import static org.robolectric.Shadows.shadowOf;

/** Starts MainActivity as the app does and lets its queries, LiveData and posted work settle. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void resetAdState() {
        AdManager.showAds = true;
        AdManager.canShowAd = true;
        AdManager.cooldownTimer = null;
        AdManager.exitRequested = false;
    }

    protected MainActivity launch() {
        // setup() takes the activity through create, start and resume, and makes it visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Runs the main looper until the background work (Room, AsyncTask) has posted its results. */
    protected void idle() {
        // Five rounds of idling with short sleeps let background threads post their results. The
        // final idle runs whatever the last sleep let in.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected NavController nav() {
        return Navigation.findNavController(activity, R.id.navHostFragment);
    }

    protected int destination() {
        return nav().getCurrentDestination().getId();
    }

    /**
     * Searches the whole activity; inside a list it finds the first bound row's view with that id.
     */
    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected void click(View view) {
        view.performClick();
        // Idling after each click lets navigation and queries finish before the next assertion.
        idle();
    }

    /** The "recipeID" argument of the screen now shown. */
    protected int recipeArg() {
        // Needs a destination that has arguments; without them getArguments() is null.
        return nav().getCurrentBackStackEntry().getArguments().getInt("recipeID");
    }

    protected String title() {
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    /** Clicks the nearest view with a click listener around the visible text under root (a row, card, chip or button). */
    protected void tap(View root, String text) {
        View view = find(root, text);
        // The failure lists the visible texts under root, to show what was there instead.
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    protected static View find(View view, String text) {
        // Hidden subtrees are skipped, and the first match in depth-first order wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Presses the system back button. */
    protected void pressBack() {
        // Goes through the dispatcher, so fragment and activity back callbacks run as on a real
        // back press.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** Lays a list out tall enough to bind its rows, so their views can be read and clicked. */
    protected RecyclerView list(int id) {
        RecyclerView list = view(id);
        // A fixed 1080x20000 px layout, tall enough for every row to bind; RecyclerView creates
        // child views only for rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The bound row of the home screen whose title is label. */
    protected View homeRow(String label) {
        RecyclerView home = list(R.id.recyclerView);
        // Only bound children are searched, which is why the list is laid out first.
        for (int i = 0; i < home.getChildCount(); i++) {
            TextView title = home.getChildAt(i).findViewById(R.id.rvLabel);
            if (title != null && title.getText().toString().equals(label)) return home.getChildAt(i);
        }
        throw new AssertionError("no home row " + label);
    }

    /** The recipe names a laid-out list's rows show, in order (ad rows have none). */
    protected static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a recipe name, such as ads and headers, are skipped.
            TextView name = list.getChildAt(i).findViewById(R.id.recipeName);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    /** The recipes the app ships (assets/recipes.json), in id order, to compare the screens with. */
    protected static List<JSONObject> shipped() throws Exception {
        // Reads the asset again on every call; the order is the file's order.
        JSONArray recipes = new JSONArray(new String(RuntimeEnvironment.getApplication().getAssets()
                .open("recipes.json").readAllBytes(), StandardCharsets.UTF_8));
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < recipes.length(); i++) out.add(recipes.getJSONObject(i));
        return out;
    }

    /** The texts of the visible TextViews under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Views that are not visible are left out, together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
