/*
 * Lists the recipes of one type. onCreateView checks the required recipeType argument, shows it as
 * the toolbar title, and loads the matching recipes from the view model's repository. It passes
 * them, together with the items and recipeIds fields, to ListItemBuilder before binding
 * RecipeListAdapter. Tapping a recipe opens its details screen. The favorite button flips the
 * recipe's 0/1 flag, swaps the icon, shows a snackbar and saves the recipe through the repository.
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
import app.recipes.nav.ActionResultToRecipeDetails
import app.recipes.nav.ResultFragmentArgs
import util.ListItemBuilder
import viewmodel.ResultViewModel

class ResultFragment : Fragment(), RecipeListAdapter.RecipeClickListener{
    private lateinit var viewModel: ResultViewModel
    private lateinit var adapter: RecipeListAdapter
    private var isRestored = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View = inflater.inflate(R.layout.fragment_result, container, false)

        val bottomNavigationView =
            activity
                ?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)

        val toolbar = (activity as MainActivity).supportActionBar
        toolbar?.show()
        setHasOptionsMenu(true)

        val bundle = requireArguments()
        // The class loader is set before any value is read, so the bundle can unparcel its
        // contents with this app's classes.
        bundle.classLoader = ResultFragmentArgs::class.java.classLoader
        // A missing key and a present key with a null value are reported as two separate
        // IllegalArgumentExceptions.
        if (!bundle.containsKey("recipeType")) {
            throw IllegalArgumentException("Required argument \"recipeType\" is missing and does not have an android:defaultValue")
        }
        val recipeTypeValue = bundle.getString("recipeType")
            ?: throw IllegalArgumentException("Argument \"recipeType\" is marked as non-null but was passed a null value.")
        val args = ResultFragmentArgs(recipeTypeValue)
        val recipeType = args.recipeType

        (activity as MainActivity).supportActionBar?.title = recipeType

        bottomNavigationView?.visibility = View.GONE

        viewModel = ViewModelProvider(this).get(ResultViewModel::class.java)
        val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)

        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)

        // Create the adapter with the displayed items and the click listener.
        adapter = RecipeListAdapter(context!!, items, this)

        val list: MutableList<Recipe> = mutableListOf()

        // The !! throws if the repository or its result for this type is null.
        list.addAll(viewModel.repository?.getRecipesByType(recipeType)!!)

        ListItemBuilder.buildItems(
            list,
            items,
            0,
            recipeIds,
            0,
            0,
            8,
            0
        )

        recyclerView.adapter = adapter


        // context must be non-null here. Restore only takes effect after onDestroy set isRestored.
        ListItemBuilder.bindAdapter(
            context!!,
            isRestored,
            recipeIds,
            0,
            items,
            adapter
        )

        return rootView
    }

    /**
     * Only the Up button is handled, by going back through the activity; the method returns false
     * in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val activity = this.activity
                activity?.onBackPressed()
            }
        }

        return false
    }

    private val items: MutableList<Any> = mutableListOf()
    private val recipeIds: MutableList<Int> = mutableListOf()

    override fun openRecipe(recipe: Recipe) {
        val navController = findNavController()
        navController.navigate(ActionResultToRecipeDetails(recipe.id, false))
    }

    /**
     * The snackbars here carry no action. The update at the end runs for any favorite value, so a
     * value other than 0 or 1 is saved unchanged.
     */
    override fun onFavoriteClick(recipe: Recipe, fab: FloatingActionButton) {
        when (recipe.favorite) {
            0 -> {
                recipe.favorite = 1
                fab.setImageResource(R.drawable.ic_favorite_red)
                Snackbar.make(requireView(), "Added In Favorite List", Snackbar.LENGTH_SHORT).show()
            }

            1 -> {
                recipe.favorite = 0
                fab.setImageResource(R.drawable.ic_favorite)
                Snackbar.make(requireView(), "Removed From Favorite List", Snackbar.LENGTH_SHORT).show()
            }
        }
        viewModel.repository?.updateRecipe(recipe)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Set when the view is destroyed, so the next onCreateView call restores the list position.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Set only here, so bindAdapter sees false on this instance's first onCreateView.
        isRestored = true
    }
}
