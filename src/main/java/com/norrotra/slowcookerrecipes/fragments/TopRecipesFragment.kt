/*
 * Shows a titled list of recipes. The toolbarTitle navigation argument serves both as the action
 * bar title and as the key passed to the GetTopRecipes repository query. The query runs
 * synchronously, and its result goes through ListItemBuilder.buildItems into the items list that
 * RecipeListAdapter shares. ListItemBuilder.bindAdapter then binds that list with selectedIds and
 * isRestored. Adapter callbacks toggle a recipe's favorite flag and save it, or open the recipe's
 * details, and the toolbar home item triggers a back press.
 */
package com.norrotra.slowcookerrecipes.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrotra.slowcookerrecipes.R
import com.norrotra.slowcookerrecipes.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import app.home.RecipeListAdapter
import model.Recipe
import app.recipes.nav.ActionTopRecipesToRecipeDetails
import app.recipes.nav.TopRecipesFragmentArgs
import repository.RecipeRepository
import util.ListItemBuilder
import viewmodel.TopRecipesViewModel

/**
 * Implementing RecipeListAdapter.RecipeClickListener lets the adapter call back into
 * onFavoriteClick and openRecipe.
 */
class TopRecipesFragment : Fragment(), RecipeListAdapter.RecipeClickListener {

    private var isRestored: Boolean = false
    private var items = mutableListOf<Any>()
    /**
     * Shared with buildItems and bindAdapter, so both work on the same selection list.
     */
    private var selectedIds = mutableListOf<Int>()
    private var viewModel: TopRecipesViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.top_recipes_fragment, container, false)
        // Needed for onOptionsItemSelected to receive the home item.
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this).get(TopRecipesViewModel::class.java)
        val bottomNavigationView = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNavigationView?.visibility = View.GONE
        // The same string is used for the title and as the query argument, so two screens with
        // different titles get different result lists.
        val toolbarTitle = TopRecipesFragmentArgs.fromBundle(requireArguments()).toolbarTitle
        (activity as MainActivity).supportActionBar?.title = toolbarTitle
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Lets RecyclerView skip relayout of the list itself when the adapter contents change.
        recyclerView.setHasFixedSize(true)
        // items is shared with the adapter and is filled later by ListItemBuilder.buildItems, not
        // copied.
        val adapter = RecipeListAdapter(context!!, items, this)
        val recipeItems = mutableListOf<Any>()
        recipeItems.addAll(
            viewModel?.repository?.let {
                // get() blocks until the task finishes. The !! throws NullPointerException if the
                // view model, its repository or recipeDao is null.
                RecipeRepository.GetTopRecipes(it.recipeDao!!, toolbarTitle).execute().get()
            }!!
        )
        ListItemBuilder.buildItems(recipeItems, items, 0, selectedIds, 0, 0, 8, 0)
        recyclerView.adapter = adapter
        // Each new view reads isRestored as false, since it is only set to true in onDestroy.
        ListItemBuilder.bindAdapter(context!!, isRestored, selectedIds, 0, items, adapter)
        return view
    }

    override fun onFavoriteClick(recipe: Recipe, ivFavorite: FloatingActionButton) {
        if (recipe.favorite == 0) {
            // 0 becomes 1 with the red icon, 1 becomes 0 with the outline icon, and other values
            // are left as they are.
            recipe.favorite = 1; ivFavorite.setImageResource(R.drawable.ic_favorite_red)
            Snackbar.make(requireView(), "Added In Favorite List", Snackbar.LENGTH_SHORT).show()
        } else if (recipe.favorite == 1) {
            recipe.favorite = 0; ivFavorite.setImageResource(R.drawable.ic_favorite)
            Snackbar.make(requireView(), "Removed From Favorite List", Snackbar.LENGTH_SHORT).show()
        }
        // Saves the recipe after either branch, or unchanged if neither branch matched.
        viewModel?.repository?.updateRecipe(recipe)
    }

    /**
     * isRestored is set to true just before the fragment is destroyed.
     */
    override fun onDestroy() { isRestored = true; super.onDestroy() }

    override fun openRecipe(recipe: Recipe) {
        // Passes the recipe id and false to the generated navigation action.
        val action = ActionTopRecipesToRecipeDetails(recipe.id, false)
        findNavController().navigate(action)
    }

    override fun onDestroyView() { super.onDestroyView() }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result is always false, so the menu item continues through the default handling
        // after the back press.
        if (item.itemId == android.R.id.home) { activity?.onBackPressed() }
        return false
    }
}
