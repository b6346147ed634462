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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import home.MyRecipeAdapter;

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

public final class MyRecipeFragment extends Fragment implements MyRecipeAdapter.ItemListener {

    public MyRecipeViewModel viewModel;
    public MyRecipeAdapter adapter;
    public boolean paused;
    public RecyclerView recyclerView;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public List<Object> items = new ArrayList<>();
    public List<Integer> selectedIds = new ArrayList<>();
    /**
     * On a BROADCAST_REFRESH broadcast, the adapter is reattached, which forces every row to
     * rebind.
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
        Activity activity = D();
        BottomNavigationView bottomNavigationView = activity == null ? null
                : (BottomNavigationView) activity.findViewById(R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            bottomNavigationView.setVisibility(View.VISIBLE);
        }
        // Set the adapter
        viewModel = new ViewModelProvider(this).get(MyRecipeViewModel.class);
        recyclerView = view.findViewById(R.id.my_recipe_list);
        if (recyclerView != null) {
            Context context = t0();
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
                myRecipes = repository.getMyRecipes();
            }
        }
        // Throws if the view model or repository is missing.
        recipeList.addAll(Objects.requireNonNull(myRecipes));

        ListItemBuilder.INSTANCE.buildItems(recipeList, items, 0, selectedIds, 0, 0, 8, 0);
        adapter = new MyRecipeAdapter(Objects.requireNonNull(F()), items, this);

        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        ListItemBuilder.INSTANCE.bindAdapter(Objects.requireNonNull(F()), paused, selectedIds, 0, items, adapter);
        return view;
    }

    @Override
    public void onItemClick(final Recipe recipe) {
        o.b_2.a(this).m(
                new ActionSecondToRecipeDetails(recipe.id, false));
    }

    @Override
    public void onItemLongClick(Recipe recipe) {
        // A long press opens the reminder editor for this recipe.
        o.b_2.a(this).m(

                new ActionSecondToCreateEditReminder(recipe.id));
    }

    @Override
    public void a0() {
        paused = true;
        super.a0();
    }

    @Override
    public void b0() {
        super.b0();
        viewCache.clear();
    }

    @Override
    public void g0() {
        // unregister the refresh receiver from the local broadcast manager
        b1.a_2 broadcastManager = b1.a_2.a(t0());
        BroadcastReceiver receiver = refreshReceiver;
        synchronized (broadcastManager.b) {
            ArrayList<b1.a_2.c_2> records = broadcastManager.b.remove(receiver);
            if (records != null) {
                for (int i = records.size() - 1; i >= 0; i--) {
                    b1.a_2.c_2 record = records.get(i);
                    // Marking the record dead stops any queued delivery to it.
                    record.d = true;
                    for (int j = 0; j < record.a.countActions(); j++) {
                        String action = record.a.getAction(j);
                        ArrayList<b1.a_2.c_2> entries = broadcastManager.c.get(action);
                        if (entries != null) {
                            for (int k = entries.size() - 1; k >= 0; k--) {
                                b1.a_2.c_2 entry = entries.get(k);
                                if (entry.b == receiver) {
                                    entry.d = true;
                                    entries.remove(k);
                                }
                            }
                            // Actions with no receivers left are removed so the map does not keep
                            // empty lists.
                            if (entries.size() <= 0) {
                                broadcastManager.c.remove(action);
                            }
                        }
                    }
                }
            }
        }
        super.g0();
    }

    @Override
    public void i0() {
        // register the refresh receiver with the local broadcast manager
        b1.a_2 broadcastManager = b1.a_2.a(t0());
        BroadcastReceiver receiver = refreshReceiver;
        IntentFilter filter = new IntentFilter("BROADCAST_REFRESH");
        synchronized (broadcastManager.b) {
            // One record is kept both under the receiver and under each action, so unregistering
            // must clear it from both maps.
            b1.a_2.c_2 record = new b1.a_2.c_2(filter, receiver);
            ArrayList<b1.a_2.c_2> records = broadcastManager.b.get(receiver);
            if (records == null) {
                // Registering twice without unregistering adds a second record, and each broadcast
                // is then delivered twice.
                records = new ArrayList<>(1);
                broadcastManager.b.put(receiver, records);
            }
            records.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<b1.a_2.c_2> entries = broadcastManager.c.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    broadcastManager.c.put(action, entries);
                }
                entries.add(record);
            }
        }
        super.i0();
    }
}
