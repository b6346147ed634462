/*
 * Builds the home screen as one vertical list of recipe sections and routes every tap in those
 * sections to another screen. onCreateView pulls recipe data from the repository behind
 * HomeViewModel and wraps it in one RecipeGroup per section name. ListItemBuilder then flattens
 * those groups into adapterItems, which HomeAdapter displays. The fragment registers itself as
 * every click listener HomeAdapter takes, so each listener method below ends in a
 * findNavController navigation.
 */
package com.norrotra.slowcookerrecipes.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrotra.slowcookerrecipes.R
import com.norrotra.slowcookerrecipes.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.home.CategoryAdapter
import app.home.HomeActionListener
import app.home.HomeAdapter
import app.home.RecentRecipeAdapter
import app.home.RecipeCardAdapter
import app.home.RecommendedAdapter
import app.home.TagsAdapter
import kotlin.random.Random
import model.Recipe
import app.recipes.nav.ActionFirstToRecipeDetails
import app.recipes.nav.ActionFirstToResult
import app.recipes.nav.ActionFirstToTagResult
import app.recipes.nav.ActionHomeToTopRecipes
import app.recipes.nav.ExitDialogCallback
import app.model.RecipeGroup
import util.ListItemBuilder
import viewmodel.HomeViewModel
import app.banner.SortOption
import app.carousel.CarouselAdapter

/**
 * Each listener interface is satisfied by this one object, which is why the HomeAdapter
 * constructor receives the fragment in every listener slot.
 */
class HomeFragment : Fragment(), RecipeCardAdapter.RecipeClickListener, RecommendedAdapter.RecipeClickListener,
    HomeActionListener,TagsAdapter.TagsClickListener, RecentRecipeAdapter.RecentRecipeClickListener,
    CategoryAdapter.CategoryClickListener, CarouselAdapter.CarouselClickListener {

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment and kept while
     * the fragment stays alive.
     */
    private var viewModel: HomeViewModel? = null

    /**
     * Stays false on the first onCreateView, because onStart runs later. When the fragment is kept
     * and only its view is rebuilt, onCreateView sees the true set by an earlier onStart, and
     * bindAdapter receives that value.
     */
    private var needsRefresh: Boolean = false
    private var adapter: HomeAdapter? = null
    /**
     * Holds the RecipeGroup objects. It is cleared before each rebuild so groups from an earlier
     * view are not duplicated.
     */
    private var recipeItems: MutableList<Any>? = arrayListOf()
    /**
     * The same list instance is passed to HomeAdapter and filled afterwards by
     * ListItemBuilder.buildItems, so the adapter shows whatever the builder puts here.
     */
    private var adapterItems: MutableList<Any>? = arrayListOf()
    /**
     * Shared by buildItems and bindAdapter.
     */
    private var selectedPositions: MutableList<Int>? = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val rootView = inflater.inflate(R.layout.fragment_first, container, false)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        (activity as MainActivity).supportActionBar?.hide()

        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // Shown again here because other screens may hide it. The safe calls make this a no-op
        // when the fragment is detached.
        activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            ?.visibility = View.VISIBLE

        val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setHasFixedSize(true)

        val groups = arrayOf("ViewPager", "Recent views", "Recommended", "Tags", "Categories")
        val groupOrder = groups.toList()
        val groupTags = arrayListOf<String>()
        groupTags.clear()
        groupTags.addAll(groupOrder)
        // The five fixed section names come first and the recipe types follow, so each type
        // becomes its own group after the fixed sections.
        groupTags.addAll(viewModel?.getRecipeTypes()!!)

        // These !! calls throw a NullPointerException if the view model, the repository or any
        // list it returns is null.
        val recipeTypes = viewModel?.getRecipeTypes()!!
        val repository =  viewModel!!.repository
        val viewedRecipes: List<Recipe> = repository!!.getViewedRecipes()!!
        val recentRecipes: List<Recipe> = repository.getRecentRecipes()!!
        val numberOfRecipes = recentRecipes.size
        // random start index, the slice holds the 15 recipes from there
        val startIndex = Random.nextInt(numberOfRecipes - 15)
        val endIndex = startIndex + 15
        val top15Recipes: List<Recipe> = recentRecipes.subList(startIndex, endIndex)

        val allTags: List<String> = repository.getAllTags()!!
        recipeItems?.clear()
        // One RecipeGroup is built per entry in groupTags, in that order. Each group gets the same
        // shared lists plus the recipes that getRecipesByType returns for its own name.
        for (tag in groupTags) {
            recipeItems?.add(
                RecipeGroup(tag, recipeTypes, viewedRecipes, top15Recipes, allTags,
                    repository.getRecipesByType(tag)!! ))
        }

        // The adapter is created before buildItems runs but reads adapterItems by reference, so
        // the items added next still reach it.
        adapter = HomeAdapter(
            requireContext(), adapterItems!!, this, this@HomeFragment,
            this@HomeFragment,this,
            this@HomeFragment,this@HomeFragment,this@HomeFragment)
        ListItemBuilder.buildItems(recipeItems, adapterItems, 0, selectedPositions,
            0,0, 5, 2)
        recyclerView.adapter = adapter

        ListItemBuilder.bindAdapter(context!!, needsRefresh, selectedPositions!!, 0, adapterItems!!, adapter!!)

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // rebuilding the view does not stack extra back handlers.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, ExitDialogCallback(this, inflater))

        return rootView
    }

    override fun onStart() {
        needsRefresh = true
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // Goes to the same destination as onPrimaryAction.
            R.id.search -> {
                findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_firstFragment_to_searchFragment))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shares its destination and the false flag with onRecentRecipeClicked. A null recipe throws
     * here.
     */
    override fun openRecipe(recipe: Recipe?) {
        findNavController().navigate(
            ActionFirstToRecipeDetails(recipe!!.id, false))
    }

    override fun onTagClick(tag: String?) {
        findNavController().navigate(
            ActionFirstToTagResult(tag!!))
    }

    /**
     * Passes the section title to the result screen, as onCategorySelected does with the category
     * name.
     */
    override fun onMoreClicked(title: String?) {
        val action =
            ActionFirstToResult(title!!)
        findNavController().navigate(action)
    }

    override fun onPrimaryAction() {
        findNavController().navigate(
            ActionOnlyNavDirections(R.id.action_firstFragment_to_searchFragment))
    }

    override fun onSecondaryAction() {
        findNavController().navigate(
            ActionOnlyNavDirections(R.id.action_firstFragment_to_tagsResultFragment))
    }

    override fun onRecentRecipeClicked(recipe: Recipe?) {
        findNavController().navigate(
            ActionFirstToRecipeDetails(recipe!!.id, false))
    }

    override fun onCategorySelected(category: String?) {
        findNavController().navigate(
            ActionFirstToResult(category!!))
    }

    override fun onClearTags() {
    }

    override fun openSortedList(option: SortOption?) {
        // A null option or toolbarTitle, or a failed navigation, is caught and printed instead of
        // crashing the screen.
        try {
            findNavController().navigate(
                ActionHomeToTopRecipes(option!!.sortedName, option.toolbarTitle!!)
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
