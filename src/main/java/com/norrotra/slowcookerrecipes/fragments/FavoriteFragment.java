/*
 * Lists the user's favourite recipes and lets each be opened or toggled in or out of favourites.
 * onCreateView shows the bottom navigation bar and fetches favourites by running GetFavoritesTask
 * through the fragment-scoped view model's repository, blocking on the result. It hides the
 * empty-state layout when at least one recipe came back. ListItemBuilder turns the recipes into
 * the items list that the RecipeListAdapter renders, then binds the adapter using the paused flag
 * and selectedIds. A favourite toggle flips the recipe's flag between 0 and 1, swaps the button
 * icon, shows a Snackbar and saves through the repository.
 */
package com.norrotra.slowcookerrecipes.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import dao.RecipeDao;

import app.home.RecipeListAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import model.Recipe;

import app.recipes.nav.ActionFavoriteToRecipeDetails;

import repository.RecipeRepository;

import util.ListItemBuilder;

import viewmodel.FavoriteViewModel;

/**
 * A fragment representing a list of Items.
 */
public final class FavoriteFragment extends Fragment implements RecipeListAdapter.RecipeClickListener {

    public FavoriteViewModel viewModel;
    public RecipeListAdapter adapter;
    /**
     * Becomes true in onDestroy; it is passed as read to ListItemBuilder.bindAdapter while the
     * view is built.
     */
    public boolean paused;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Passed to ListItemBuilder.buildItems and then to both the adapter and bindAdapter.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Passed to both ListItemBuilder calls; nothing in this class adds to it.
     */
    public List<Integer> selectedIds = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        Activity activity = getActivity();
        BottomNavigationView bottomNavigationView = activity == null ? null
                : activity.findViewById(R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            bottomNavigationView.setVisibility(View.VISIBLE);
        }
        viewModel = new ViewModelProvider(this).get(FavoriteViewModel.class);

        // Set the adapter
        RecyclerView recyclerView = view.findViewById(R.id.favorite_recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        // get the recipes from db
        List<Object> recipeList = new ArrayList<>();
        List<Recipe> favRecipes = null;
        if (viewModel != null) {
            RecipeRepository repository = viewModel.repository;
            if (repository != null) {
                RecipeDao recipeDao = Objects.requireNonNull(repository.recipeDao);
                try {
                    // get() blocks the main thread until the favourites query returns.
                    favRecipes = new RecipeRepository.GetFavoritesTask(recipeDao).execute().get();
                } catch (InterruptedException | ExecutionException e) {
                    throw sneakyThrow(e);
                }
            }
        }
        // If the view model or repository was null, favRecipes is still null here and
        // requireNonNull throws NullPointerException instead of showing an empty list.
        recipeList.addAll(Objects.requireNonNull(favRecipes));

        // if there are favorite recipes, hide the emptyLayout
        if (recipeList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayout emptyLayout = view.findViewById(R.id.emptyLayout);
            if(emptyLayout != null)
                emptyLayout.setVisibility(View.GONE);
        }
        // Runs before the adapter is created, because the adapter is built from items.
        ListItemBuilder.INSTANCE.buildItems(recipeList, items, 0, selectedIds, 0, 0, 8, 0);
        adapter = new RecipeListAdapter(Objects.requireNonNull(getContext()), items, this);
        recyclerView.setAdapter(adapter);

        ListItemBuilder.INSTANCE.bindAdapter(Objects.requireNonNull(getContext()), paused, selectedIds, 0, items, adapter);
        return view;
    }

    @Override
    public void openRecipe(final Recipe recipe
    ) {
        // Navigates with the tapped recipe's id to its details screen.
        NavHostFragment.findNavController(this).navigate(
                new ActionFavoriteToRecipeDetails(recipe.id, false));
    }

    @Override
    public void onFavoriteClick(Recipe recipe, FloatingActionButton btnFavorite) {
        // Only 0 and 1 are handled: 0 becomes 1 with the red icon, 1 becomes 0 with the plain
        // icon. Any other value leaves the flag and icon as they are but is still saved below.
        if (recipe.favorite == 0) {
            recipe.favorite = 1;
            btnFavorite.setImageResource(R.drawable.ic_favorite_red);
            Snackbar.make(requireView(), "Added In Favorite List", Snackbar.LENGTH_SHORT).show();
        } else if (recipe.favorite == 1) {
            recipe.favorite = 0;
            btnFavorite.setImageResource(R.drawable.ic_favorite);
            Snackbar.make(requireView(), "Removed From Favorite List", Snackbar.LENGTH_SHORT).show();
        }
        if (viewModel != null) {
            RecipeRepository repository = viewModel.repository;
            if (repository != null) {
                // Saves the changed flag; the adapter is not refreshed here, so the on-screen list
                // keeps its current rows until the view is rebuilt.
                repository.updateRecipe(recipe);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Sets the flag that onCreateView hands to bindAdapter.
        paused = true;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
