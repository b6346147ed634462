/*
 * Lists the recipes for a tag passed in navigation arguments. The tag name becomes the action bar
 * title, with its first character title-cased. The recipes are fetched synchronously through a
 * repository task. ListItemBuilder.buildItems turns them into rows in the items list that the
 * adapter shares. ListItemBuilder.bindAdapter then binds that list along with selectedIds and the
 * isRestored flag. Adapter callbacks toggle favorites and navigate to details, and the toolbar
 * home item goes back.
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
import java.util.Locale
import app.home.RecipeListAdapter
import model.Recipe
import app.recipes.nav.ActionTagResultToRecipeDetails
import app.recipes.nav.TagResultFragmentArgs
import repository.RecipeRepository
import util.ListItemBuilder
import viewmodel.TagResultViewModel

/**
 * Lists the recipes for one tag, loaded once when the view is created, using RecipeListAdapter.
 */
class TagResultFragment : Fragment(), RecipeListAdapter.RecipeClickListener {

    private var viewModel: TagResultViewModel? = null
    /**
     * Read by bindAdapter in onCreateView and set to true only in onDestroy.
     */
    private var isRestored: Boolean = false
    /**
     * The adapter keeps this exact list, so rows built into it later show without handing the
     * adapter a new list.
     */
    private var items = mutableListOf<Any>()
    /**
     * Passed to both buildItems and bindAdapter, so both see the same selection state.
     */
    private var selectedIds = mutableListOf<Int>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_tag_result, container, false)
        // Needed so that onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true)
        val args = TagResultFragmentArgs.fromBundle(requireArguments())
        (activity as MainActivity).supportActionBar?.title = with(args.tagName) { replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } }

        val bottomNavigationView = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNavigationView?.visibility = View.GONE
        viewModel = ViewModelProvider(this).get(TagResultViewModel::class.java)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // items is the same list the adapter holds, so buildItems must fill it before bindAdapter
        // runs.
        val adapter = RecipeListAdapter(context!!, items, this)
        val recipeItems = mutableListOf<Any>()
        recipeItems.addAll(
            viewModel?.repository?.let {
                // get() blocks the calling thread until the query finishes. The !! throws
                // NullPointerException if the view model, its repository or recipeDao is null.
                RecipeRepository.GetAllRecipeByTagName(it.recipeDao!!, args.tagName).execute().get()
            }!!
        )
        ListItemBuilder.buildItems(recipeItems, items, 0, selectedIds, 0, 0, 8, 0)
        recyclerView.adapter = adapter
        // isRestored is false on first creation and is only set in onDestroy, so a newly created
        // fragment always passes false.
        ListItemBuilder.bindAdapter(context!!, isRestored, selectedIds, 0, items, adapter)

        return view
    }

    override fun onFavoriteClick(recipe: Recipe, ivFavorite: FloatingActionButton) {
        if (recipe.favorite == 0) {
            // Toggles the 0/1 flag and its icon. Any other value falls through both branches
            // unchanged.
            recipe.favorite = 1; ivFavorite.setImageResource(R.drawable.ic_favorite_red)
            Snackbar.make(requireView(), "Added In Favorite List", Snackbar.LENGTH_SHORT).show()
        } else if (recipe.favorite == 1) {
            recipe.favorite = 0; ivFavorite.setImageResource(R.drawable.ic_favorite)
            Snackbar.make(requireView(), "Removed From Favorite List", Snackbar.LENGTH_SHORT).show()
        }
        // The recipe is saved whichever branch ran.
        viewModel?.repository?.updateRecipe(recipe)
    }

    /**
     * The flag is set before super, so any later bindAdapter call on this instance receives true.
     */
    override fun onDestroy() { isRestored = true; super.onDestroy() }

    override fun openRecipe(recipe: Recipe) {
        // Passes the recipe id and false to the generated navigation action.
        val action = ActionTagResultToRecipeDetails(recipe.id, false)
        findNavController().navigate(action)
    }

    override fun onDestroyView() { super.onDestroyView() }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false lets normal menu handling continue after the back press is triggered.
        if (item.itemId == android.R.id.home) { activity?.onBackPressed() }
        return false
    }
}
