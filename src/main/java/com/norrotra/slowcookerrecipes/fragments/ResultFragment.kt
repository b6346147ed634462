package com.norrotra.slowcookerrecipes.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.lifecycle.d0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrotra.slowcookerrecipes.R
import com.norrotra.slowcookerrecipes.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import app.home.ResultAdapter
import m3.Recipe
import o.b_2
import app.recipes.nav.ActionResultToRecipeDetails
import app.recipes.nav.ResultFragmentArgs
import q3.ListItemBuilder
import r3.ResultViewModel

/**
 * Lists all recipes of the recipeType passed in the arguments, with favorite toggling.
 */
class ResultFragment : o_2(), ResultAdapter.ResultListener{
    private lateinit var viewModel: ResultViewModel
    private lateinit var adapter: ResultAdapter
    private var isRestored = false
    override fun Z(
        mInflater: LayoutInflater,
        mContainer: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View = mInflater.inflate(R.layout.fragment_result, mContainer, false)

        val bottomNavigationView =
            D()
                ?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)

        val toolbar = (D() as MainActivity).s()
        toolbar?.t()
        z0(true)

        // These checks enforce the argument contract: a missing or null recipeType throws
        // IllegalArgumentException before any view setup.
        val bundle = s0()
        bundle.classLoader = ResultFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("recipeType")) {
            throw IllegalArgumentException("Required argument \"recipeType\" is missing and does not have an android:defaultValue")
        }
        val recipeTypeValue = bundle.getString("recipeType")
            ?: throw IllegalArgumentException("Argument \"recipeType\" is marked as non-null but was passed a null value.")
        val args = ResultFragmentArgs(recipeTypeValue)
        val recipeType = args.recipeType

        val mainActivity = D() as MainActivity
        val toolbarT = mainActivity.s()
        // The toolbar title is set to the recipe type.
        toolbarT?.r(recipeType)

        bottomNavigationView?.visibility = View.GONE

        viewModel = d0_2(this).a(ResultViewModel::class.java)
        val binding: RecyclerView = rootView.findViewById(R.id.recyclerView)

        val layout = LinearLayoutManager(t0())
        binding.layoutManager = layout
        binding.setHasFixedSize(true)

        // Create the adapter with the displayed items and the click listener.
        adapter = ResultAdapter(F()!!, items, this)

        val list: MutableList<Recipe> = mutableListOf()

        // A null repository or a null result throws here. The list is copied so items is built
        // from its own snapshot.
        list.addAll(viewModel.repository?.getRecipesByType(recipeType)!!)

        ListItemBuilder.buildDisplayItems(
            list,
            items,
            0,
            recipeIds,
            0,
            0,
            8,
            0
        )

        binding.adapter = adapter


        // F() must be non-null here. Restore only takes effect after a0 has set isRestored.
        val restoredApt = F()!!
        ListItemBuilder.restoreAdapter(
            restoredApt,
            isRestored,
            recipeIds,
            0,
            items,
            adapter
        )

        return rootView
    }

    override fun f0(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val activity = D()
                activity?.onBackPressed()
            }
        }

        return false
    }

    private val items: MutableList<Any> = mutableListOf()
    private val recipeIds: MutableList<Int> = mutableListOf()

    override fun openRecipeFromList(recipe: Recipe) {
        val navController = b_2.a(this)
        navController.m(ActionResultToRecipeDetails(recipe.recipeId, false))
    }

    override fun toggleFavorite(recipe: Recipe, fab: FloatingActionButton) {
        // Only 0 and 1 are toggled. Unlike the details screen, any other value is still passed to
        // updateRecipe unchanged.
        when (recipe.favorite) {
            0 -> {
                recipe.favorite = 1
                fab.setImageResource(R.drawable.ic_favorite_red)
                Snackbar.j(u0(), "Added In Favorite List", Snackbar.LENGTH_SHORT).k()
            }

            1 -> {
                recipe.favorite = 0
                fab.setImageResource(R.drawable.ic_favorite)
                Snackbar.j(u0(), "Removed From Favorite List", Snackbar.LENGTH_SHORT).k()
            }
        }
        viewModel.repository?.updateRecipe(recipe)
    }

    override fun b0() {
        super.b0()
    }
    /**
     * Set when the view is destroyed, so the next Z call restores the list position.
     */
    override fun a0() {
        super.a0()
        isRestored = true
    }
}
