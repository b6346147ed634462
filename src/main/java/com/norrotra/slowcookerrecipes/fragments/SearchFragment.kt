/*
 * Shows a recipe search screen and a banner ad. On view creation it hides the bottom navigation
 * and the action bar, and sets up a vertical list backed by RecipeAdapter. It feeds that list from
 * the SearchViewModel's recipes LiveData through a SearchObserver, which is also given this
 * fragment and the SearchView. Tapping a recipe opens its details, and tapping its favorite button
 * toggles the flag and saves the recipe through the view model's repository. The ad view is
 * assigned in onCreateView, and the resume, pause and destroy callbacks call into it afterwards.
 */
package com.norrotra.slowcookerrecipes.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrotra.slowcookerrecipes.R
import com.norrotra.slowcookerrecipes.activity.MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import app.home.RecipeAdapter
import model.Recipe
import app.recipes.nav.ActionSearchToRecipeDetails
import app.recipes.nav.SearchObserver
import viewmodel.SearchViewModel

class SearchFragment : Fragment(), RecipeAdapter.RecipeClickListener {
    private var viewModel: SearchViewModel? = null
    /**
     * Assigned only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdView:AdView

    companion object {
        const val initialPage = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.search_fragment, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so a recreated view gets
        // the same instance and its LiveData.
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        val bottomNavigationView = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNavigationView?.visibility = View.GONE
        (activity as MainActivity).supportActionBar?.hide()
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        val searchView: SearchView = view.findViewById(R.id.search_view)

        recyclerView.setHasFixedSize(true)

        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        val recipeAdapter = RecipeAdapter(requireContext(), this)

        // Observe the recipes list
        val observer = SearchObserver(recipeAdapter,this,searchView)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // each new view registers a fresh one.
        viewModel?.recipes?.observe(viewLifecycleOwner, observer)

        recyclerView.adapter = recipeAdapter

        mAdView = view.findViewById(R.id.admobBanner)

        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)


        return view
    }



    override fun onFavoriteClick(recipe: Recipe,ivFavorite: FloatingActionButton) {
        // favorite works as a 0/1 flag: 0 becomes 1 with the red icon, and 1 becomes 0 with the
        // outline icon.
        if (recipe.favorite == 0) {
            recipe.favorite = 1
            ivFavorite.setImageResource(R.drawable.ic_favorite_red)
            Snackbar.make(requireView(), "Added In Favorite List", Snackbar.LENGTH_SHORT).show()

        } else if (recipe.favorite == 1) {
            recipe.favorite = 0
            ivFavorite.setImageResource(R.drawable.ic_favorite)
            Snackbar.make(
                requireView(),
                "Removed From Favorite List",
                Snackbar.LENGTH_SHORT
            ).show()
        }
        // Runs after either branch. A value other than 0 or 1 leaves the flag and icon unchanged
        // but is still passed on.
        viewModel?.repository?.updateRecipe(recipe)
    }

    override fun onResume() {
        super.onResume()
        // The ad follows the fragment lifecycle: resumed here, paused in onPause, destroyed with
        // its view in onDestroyView and again in onDestroy before super.
        mAdView.resume()
    }

    override fun onRecipeClick(recipe: Recipe) {
        // Passes the recipe id and false to the generated navigation action.
        val action = ActionSearchToRecipeDetails(recipe.id, false)
        findNavController().navigate(action)
    }


    override fun onDestroyView() {
        // The ad is destroyed before super so it is released while its view still exists.
        mAdView.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pausing after super mirrors onResume, which resumes the ad only after super.
        mAdView.pause()
    }

    override fun onDestroy() {
        mAdView.destroy()
        super.onDestroy()
    }

}
