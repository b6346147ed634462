/*
 * Lists the user's own recipes, opening one on tap and its reminder editor on long press.
 * onCreateView shows the bottom navigation bar and reads the list from the fragment-scoped view
 * model's repository. It builds adapter items through ListItemBuilder and attaches a
 * ReminderRecipeAdapter. While resumed, a receiver registered with LocalBroadcastManager for
 * "BROADCAST_REFRESH" re-attaches the same adapter, making the RecyclerView rebind its rows. The
 * receiver is unregistered on pause, so each registration is paired with one removal.
 */
package com.norrotra.slowcookerrecipes.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.home.ReminderRecipeAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import model.Recipe;

import app.recipes.nav.ActionSecondToCreateEditReminder;
import app.recipes.nav.ActionSecondToRecipeDetails;

import repository.RecipeRepository;

import util.ListItemBuilder;

import viewmodel.MyRecipeViewModel;

public final class MyRecipeFragment extends Fragment implements ReminderRecipeAdapter.ReminderActionListener {

    public MyRecipeViewModel viewModel;
    public ReminderRecipeAdapter adapter;
    public boolean paused;
    /**
     * Kept as a field so the broadcast receiver can reach the list; null until the view is
     * created.
     */
    public RecyclerView recyclerView;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public List<Object> items = new ArrayList<>();
    public List<Integer> selectedIds = new ArrayList<>();
    /**
     * Re-sets the existing adapter without reloading recipes, so rows show whatever data the items
     * list already holds.
     */
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_recipe_list_fragment, container, false);
        Activity activity = getActivity();
        BottomNavigationView bottomNavigationView = activity == null ? null
                : activity.findViewById(R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            bottomNavigationView.setVisibility(View.VISIBLE);
        }
        // Set the adapter
        viewModel = new ViewModelProvider(this).get(MyRecipeViewModel.class);
        recyclerView = view.findViewById(R.id.my_recipe_list);
        // Every use of recyclerView is guarded against a null lookup; the adapter and items are
        // still built in that case.
        if (recyclerView != null) {
            Context context = requireContext();
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
        }

        List<Object> recipeList = new ArrayList<>();
        List<Recipe> myRecipes = null;
        if (viewModel != null) {
            RecipeRepository repository = viewModel.repository;
            if (repository != null) {
                // The list comes straight from the repository call; a null view model or
                // repository leaves myRecipes null, and the next line then throws
                // NullPointerException.
                myRecipes = repository.getMyRecipes();
            }
        }
        recipeList.addAll(Objects.requireNonNull(myRecipes));

        ListItemBuilder.INSTANCE.buildItems(recipeList, items, 0, selectedIds, 0, 0, 8, 0);
        adapter = new ReminderRecipeAdapter(Objects.requireNonNull(getContext()), items, this);

        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        ListItemBuilder.INSTANCE.bindAdapter(Objects.requireNonNull(getContext()), paused, selectedIds, 0, items, adapter);
        return view;
    }

    @Override
    public void onItemClick(final Recipe recipe) {
        // Tap navigates with the recipe's id to its details screen.
        NavHostFragment.findNavController(this).navigate(
                new ActionSecondToRecipeDetails(recipe.id, false));
    }

    @Override
    public void onItemLongClick(Recipe recipe) {
        // Long press opens the reminder editor, with the recipe id as the action's only argument.
        NavHostFragment.findNavController(this).navigate(

                new ActionSecondToCreateEditReminder(recipe.id));
    }

    @Override
    public void onDestroy() {
        paused = true;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onPause() {
        // unregister the refresh receiver from the local broadcast manager
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(requireContext());
        // Matches the registration in onResume, so the receiver is live only between resume and
        // pause and is never registered twice.
        broadcastManager.unregisterReceiver(refreshReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        // register the refresh receiver with the local broadcast manager
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(requireContext());
        // Only intents whose action is exactly "BROADCAST_REFRESH" reach the receiver.
        IntentFilter filter = new IntentFilter("BROADCAST_REFRESH");
        broadcastManager.registerReceiver(refreshReceiver, filter);
        super.onResume();
    }
}
