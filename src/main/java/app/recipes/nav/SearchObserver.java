/*
 * Receives the full recipe list and shows the recipes whose names contain the search query. Each
 * new list is filtered at once with the current query, and the query listener is replaced so later
 * typing filters that newest list. Results and the lowercased query are pushed into the shared
 * RecipeAdapter, which is then redrawn in full.
 */
package app.recipes.nav;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;

import com.norrotra.slowcookerrecipes.fragments.SearchFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.home.RecipeAdapter;
import model.Recipe;

/**
 * Fills the search list with all recipes and filters it by name as the query changes; the adapter
 * highlights the query in each name.
 */
public final class SearchObserver implements Observer<List<Recipe>> {
    public final RecipeAdapter adapter;
    public final SearchFragment fragment;
    public final SearchView searchView;

    public SearchObserver(RecipeAdapter adapter, SearchFragment fragment, SearchView searchView) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.searchView = searchView;
    }

    /**
     * Filters first with whatever is already typed, so a list that arrives mid-search does not
     * briefly show every recipe.
     */
    @Override
    public void onChanged(final List<Recipe> recipes) {
        showMatches(recipes, searchView.getQuery().toString());
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                showMatches(recipes, newText);
                // Returning true marks the change as handled after the list is refiltered.
                return true;
            }
        });
    }

    /**
     * Lowercases both sides with the default locale, so "Beef" matches "Slow Cooker Beef Stew"; an
     * empty query matches every recipe because contains("") is always true.
     */
    private void showMatches(List<Recipe> recipes, String query) {
        String search = query.toLowerCase(Locale.getDefault());
        List<Recipe> matches = new ArrayList<>();
        for (Recipe recipe : recipes) {
            if (recipe.name.toLowerCase(Locale.getDefault()).contains(search)) {
                matches.add(recipe);
            }
        }
        adapter.recipes = matches;
        adapter.searchString = search;
        adapter.notifyDataSetChanged();
    }
}
