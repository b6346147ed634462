/*
 * Shows the ingredients whose checked flag is set, read from the database once when the view is
 * created, in a list whose adapter calls back into this fragment. A tap opens the ingredient's
 * recipe, toggles its bought state or takes it off the list. Each change is written to the
 * database at once and mirrored either in the adapter's list or directly in the tapped row's
 * views.
 */
package com.norrotra.slowcookerrecipes.fragments;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.home.ShoppingListAdapter;

import model.Ingredient;

import repository.RecipeRepository;

/**
 * The grocery list: the ingredients put on it from the recipe details screen, grouped by recipe.
 */
public final class ShoppingListFragment extends Fragment implements ShoppingListAdapter.ShoppingClickListener {

    public RecipeRepository repository;
    public ShoppingListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_list, container, false);
        Activity activity = getActivity();
        // The bottom bar is part of the activity's layout, not this fragment's, so it is looked up
        // there; with no activity attached or no such view the step is skipped.
        BottomNavigationView bottomNavigationView = activity == null ? null
                : activity.findViewById(R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            bottomNavigationView.setVisibility(View.VISIBLE);
        }
        repository = new RecipeRepository(requireActivity().getApplication());

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        adapter = new ShoppingListAdapter(this);
        // The query runs on the calling thread, which the database builder allows; this list
        // object is the one the remove callback later edits.
        adapter.ingredients = repository.getShoppingList();
        recyclerView.setAdapter(adapter);
        return view;
    }

    // A card tap opens the recipe the ingredient belongs to.
    @Override
    public void onIngredientOpen(Ingredient ingredient) {
        Bundle args = new Bundle();
        // The ingredient carries its recipe's id, so no extra lookup is needed before navigating
        // to the details destination.
        args.putInt("recipeID", ingredient.recipeId);
        NavHostFragment.findNavController(this).navigate(R.id.recipeDetailsFragment, args);
    }

    // The remove button takes the ingredient off the grocery list.
    @Override
    public void onIngredientRemove(Ingredient ingredient) {
        // Clearing checked is what drops the row from the grocery list query; done keeps its
        // value.
        ingredient.checked = false;
        repository.updateIngredient(ingredient);
        // List.remove matches by equals, which Ingredient does not override, so this relies on the
        // callback passing the same object the adapter holds.
        adapter.ingredients.remove(ingredient);
        // Headers depend on the row above, so every row is rebound.
        adapter.notifyDataSetChanged();
    }

    // A row tap marks the ingredient bought (struck through, italic) or not bought (bold).
    @Override
    public void onIngredientChecked(Ingredient ingredient, TextView ingredientText, CheckBox checkBox) {
        // The new state is saved first, then the checkbox and text are updated in place rather
        // than rebinding the row.
        ingredient.done = !ingredient.done;
        repository.updateIngredient(ingredient);
        checkBox.setChecked(ingredient.done);
        if (ingredient.done) {
            ingredientText.setPaintFlags(ingredientText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ingredientText.setTypeface(Typeface.DEFAULT_BOLD, Typeface.ITALIC);
        } else {
            // Masking with the complement clears only the strike-through bit and keeps any other
            // paint flags set.
            ingredientText.setPaintFlags(ingredientText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            ingredientText.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        }
    }
}
