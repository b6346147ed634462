/*
 * Shows one recipe's detail screen. onCreateView reads the recipe ID and the notification flag
 * from the arguments and stamps the recipe with the current time. It then gathers the recipe's
 * ingredients, instructions and tags, plus recipes sharing those tags and recipes of the same
 * type, through the view model's repository, and wraps them in seven DetailsItem rows for
 * RecipeDetailsAdapter. The fragment hands itself to that adapter six times as its listener. Each
 * callback either navigates with the NavController or flips a flag on an ingredient or recipe,
 * reports it in a snackbar and writes it back through the repository.
 */
package com.norrotra.slowcookerrecipes.fragments

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrotra.slowcookerrecipes.R
import com.norrotra.slowcookerrecipes.activity.MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import app.home.HomeActionListener
import app.home.IngredientsAdapter
import app.home.RecentRecipeAdapter
import app.home.RecipeActionHandler
import app.home.RecipeActions
import app.home.RecipeCardAdapter
import app.home.RecipeDetailsAdapter
import app.home.TagsAdapter
import ads.AdManager
import model.Ingredient
import model.Recipe
import repository.RecipeRepository
import app.recipes.nav.ActionRecipeDetailsToCreateEditReminder
import app.recipes.nav.ActionRecipeDetailsToResult
import app.recipes.nav.ActionRecipeDetailsToSelf
import app.recipes.nav.ActionRecipeDetailsToTagsResult
import app.recipes.nav.RecipeDetailsBackCallback
import app.recipes.nav.RecipeDetailsFragmentArgs
import app.model.DetailsItem
import util.DateFormatter
import util.ListItemBuilder
import viewmodel.RecipeViewModel
import java.util.Calendar

/**
 * Acts as the listener for every click type the details adapter raises, so all navigation and
 * state changes from the list end up in this class.
 */
class RecipeDetailsFragment : Fragment(),
    IngredientsAdapter.IngredientItemClickListener, TagsAdapter.TagsClickListener,
    HomeActionListener, RecipeCardAdapter.RecipeClickListener, RecipeActions, RecentRecipeAdapter.RecentRecipeClickListener{
    private lateinit var viewModel: RecipeViewModel
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the loaded interstitial; here it is assigned only by the two load callbacks, so it
     * stays null until a load succeeds and goes back to null after a failed one.
     */
    @JvmField var mInterstitialAd: InterstitialAd? = null
    private var isRestored = false
    private lateinit var adapter: RecipeDetailsAdapter
    /**
     * context must be non-null when this runs, since both uses are force-unwrapped.
     */
    fun loadInterstitialAd() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        // The load runs asynchronously, so mInterstitialAd is still null when this method returns
        // and is filled in later by onAdLoaded.
        InterstitialAd.load(
            context!!,
            context!!.resources.getString(R.string.admob_interstitial_ads),
            adRequest, // It is an ad request which we have created in the above step
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(ContentValues.TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(ContentValues.TAG, loadAdError.message)
                    mInterstitialAd = null
                }
            })
    }
    /**
     * requireView throws if the view is not created, so this may only run while the fragment's
     * view exists, which holds for the adapter click callbacks below.
     */
    private fun showSnackbar(message: String, navAction: NavDirections) {
        val snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)

        val actionName = "View"

        val actionHandler = RecipeActionHandler(this, navAction)

        // Attach the "View" action to the snackbar; it runs the handler and then dismisses
        snackbar.setAction(actionName, actionHandler)

        snackbar.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_menu, menu)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View = inflater.inflate(R.layout.recipe_details_activity_content_layout,
            container, false)
        // Set up the toolbar
        val mainActivity: MainActivity = activity as MainActivity
        val toolbar = mainActivity.supportActionBar
        toolbar?.show()
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)

        val bottomNavigationView =
            activity
                ?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // This fragment only hides the bottom navigation; it never makes it visible again.
        bottomNavigationView?.visibility = View.GONE // Hide Bottom View

        // ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
        viewModel = ViewModelProvider(this).get(RecipeViewModel::class.java)

        val recyclerView: RecyclerView = rootView.findViewById(R.id.detailsRecyclerView)
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager

        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        val recipeId = RecipeDetailsFragmentArgs.RecipeDetailsArgsLoader.parse(requireArguments()).recipeID
        val comeFromNotification =
            RecipeDetailsFragmentArgs.RecipeDetailsArgsLoader.parse(requireArguments()).comeFromNotification

        // The recipe must resolve to a non-null value, because title!! below throws
        // NullPointerException otherwise.
        val recipe = viewModel.repository?.getRecipeById(recipeId)

        // The interstitial is requested only when ads are enabled and the screen was not reached
        // from a notification.
        if (AdManager.showAds) {
            if (!comeFromNotification) {
                loadInterstitialAd()
            }
        }

        if (recipe != null) {
            val now = Calendar.getInstance()
            val dateFormat = DateFormatter.timeAndDateFormatWithSecond
            val formattedDate: String = dateFormat.format(now.time)
            // The formatted date must contain only digits or toLong throws.
            recipe.timestamp = formattedDate.toLong()
        }

        // Passed after the timestamp change so the view model holds the stamped recipe.
        viewModel.setRecipe(recipe)

        // Each of these seven strings, plus the recipe type, becomes one DetailsItem, in this
        // order.
        val imageURL = "ImageView"
        val nutriTitle = "Nutrition"
        val ingredientsTitle = "Ingredients"
        val similarIngredients = "Similar Ingredients"
        val instructionsTitle = "Instructions"
        val tagsTitle = "# Tags"

        val title = recipe?.recipeType

        val detailsList =
            listOf(
                imageURL, nutriTitle, ingredientsTitle,
                similarIngredients, instructionsTitle, tagsTitle, title!!
            )


        val similarRecipes = mutableListOf<Recipe>()
        // The tag list must be non-null; the same tags drive the similar-recipe lookup and the
        // tags row.
        val tagsArray = viewModel.getRecipeTags(recipeId)?.toTypedArray()!!
        val task =
            viewModel.repository?.let {
                RecipeRepository.GetAllRecipeIdsByTagsTask(
                    it.recipeDao!!,
                    tagsArray
                ).execute()
            }
        // Every ID the tag task returns is resolved to a recipe; any ID without a recipe makes the
        // !! below throw.
        val listIDs = task?.get()!!

        for (id in listIDs) {
            val similarRecipe = viewModel.repository?.getRecipeById(id)
            similarRecipes.add(similarRecipe!!)
        }

        val taskIng = viewModel.repository?.let {
            RecipeRepository.GetIngredientsByRecipeIdTask(
                it.ingredientDao!!, recipeId).execute()
        }
        val ingredients = taskIng?.get()!!

        val taskIns = viewModel.repository?.let {
            RecipeRepository.GetInstructionsByRecipeIdTask(
                it.instructionDao!!, recipeId).execute()
        }
        val instructions = taskIns?.get()!!

        val tags = viewModel.getRecipeTags(recipeId)!!
        val otherRecipes = viewModel.repository?.getRecipesByType(recipe!!.recipeType)!!

        // items is a field that outlives the view, so clearing it keeps a re-created view from
        // appending a second set of seven entries.
        items.clear()

        for (detail in detailsList) {
            items.add(DetailsItem(detail, recipe, ingredients, similarRecipes, instructions, tags, otherRecipes))
        }

        val context = requireContext()
        // The adapter is given displayItems, not items; items reaches it only through
        // ListItemBuilder.buildItems, which receives both lists.
        val adapter = RecipeDetailsAdapter(context, displayItems, recipeId, this,
            this, this, this, this, this)
        this.adapter = adapter

        ListItemBuilder.buildItems(items, displayItems, 0, recipeIds,
            0, 0, 4, 0)

        recyclerView.adapter = adapter

        // isRestored becomes true only after onDestroy has run, so a re-created view takes the restore
        // path.
        ListItemBuilder.bindAdapter(context, isRestored, recipeIds, 0, displayItems, adapter)

        // The visit counter lives in the private "MyPref" preferences under "EntryCount"; a first
        // visit reads the default 0 and stores 1, the next stores 2.
        val sharedPreferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        entryCount = sharedPreferences?.getInt("EntryCount", 0)

        val editor = sharedPreferences?.edit()
        entryCount = entryCount!! + 1
        editor?.putInt("EntryCount", entryCount!!)
        // apply writes asynchronously, so the new count is not guaranteed to be on disk when
        // onCreateView returns.
        editor?.apply()

        val activity = this.activity
        // The back callback is tied to the view lifecycle owner, so it is removed with the
        // view. It carries comeFromNotification so back can behave differently for that entry.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, RecipeDetailsBackCallback(comeFromNotification, this))

        return rootView
    }
    /**
     * Up goes back through the activity and the search icon opens the search screen; the method
     * returns false for every item, including the two it handles.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val activity = this.activity
                activity?.onBackPressed()
            }
            R.id.search -> {
                val navController = findNavController()
                navController.navigate(ActionOnlyNavDirections(R.id.action_recipeDetailsFragment_to_searchFragment))
            }
        }

        return false
    }

    /**
     * A checked ingredient becomes unchecked and an unchecked one becomes checked; both snackbars'
     * View action opens the shopping screen.
     */
    override fun onIngredientClick(ingredient: Ingredient) {
        // Toggle the grocery list state and show a snackbar
        val action: ActionOnlyNavDirections
        val message: String

        if (ingredient.checked){
            ingredient.checked = false

            message = "Remove From Grocery List"
            action = ActionOnlyNavDirections(R.id.action_recipeDetailsFragment_to_shoppingFragment)
            showSnackbar(message, action)

        }else {
            ingredient.checked = true

            message = "Added To Grocery List"
            action = ActionOnlyNavDirections(R.id.action_recipeDetailsFragment_to_shoppingFragment)
            showSnackbar(message, action)

        }
        // Persists the toggled checked flag; the repository is the only place the change is
        // stored.
        viewModel.repository?.updateIngredient(ingredient)
    }

    /**
     * Opens the reminder create/edit screen for the given recipe's ID.
     */
    override fun onRecipeOpened(recipe: Recipe) {
        val navController = findNavController()
        navController.navigate(ActionRecipeDetailsToCreateEditReminder(recipe.id))
    }

    override fun onTagClick(tagName: String) {
        val navController = findNavController()
        navController.navigate(ActionRecipeDetailsToTagsResult(tagName))}


    /**
     * Builds a plain-text summary from the recipe's name, time, servings, serving size and
     * calories, and shows a chooser titled with the recipe type.
     */
    override fun onRecipeSelected(recipe: Recipe) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        val shareMessage = "Recipe Name: ${recipe.name}\n" +
                "Ready In: ${recipe.time}\n" +
                "Total Serving: ${recipe.serves}\n" +
                "Serving Size: ${recipe.servingSize}\n" +
                "Calories Per Serving: ${recipe.calories}Kcal\n\n\n\n" +
                "Get full Recipes From Here\n\n" +
                "https://play.google.com/store/apps/details?id=com.norrotra.slowcookerrecipes"


        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, recipe.name)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)


        // Start the share intent
        startActivity(Intent.createChooser(shareIntent, recipe.recipeType))
    }


    /**
     * recipeType!! throws when the adapter passes null.
     */
    override fun onMoreClicked(recipeType: String?) {
        val navController = findNavController()
        navController.navigate(ActionRecipeDetailsToResult(recipeType!!))
    }

    /**
     * Opens a fresh details screen for the tapped recipe, the same navigation as openRecipe.
     */
    override fun onRecentRecipeClicked(recipe: Recipe) {
        val navController = findNavController()
        navController.navigate(ActionRecipeDetailsToSelf(recipe.id, false))
    }

    override fun onScrollTop() {
        val navController = findNavController()
        navController.navigate(ActionOnlyNavDirections(R.id.action_recipeDetailsFragment_to_secondFragment))
    }

    override fun openRecipe(recipe: Recipe) {
        val navController = findNavController()
        navController.navigate(ActionRecipeDetailsToSelf(recipe.id, false))
    }

    /**
     * favorite is treated as 0 or 1. For example, 0 becomes 1 with the red icon, and 1 becomes 0
     * with the plain icon.
     */
    override fun onFavoriteClick(recipe: Recipe, fab: FloatingActionButton) {
        val message: String
        val action: ActionOnlyNavDirections

        when (recipe.favorite) {
            0 -> {
                recipe.favorite = 1
                fab.setImageResource(R.drawable.ic_favorite_red)
                message = "Added In Favorite List"
                action = ActionOnlyNavDirections(R.id.action_recipeDetailsFragment_to_favoriteFragment)
                showSnackbar(message, action)
            }

            1 -> {
                recipe.favorite = 0
                fab.setImageResource(R.drawable.ic_favorite)
                message = "Removed From Favorite List"
                action = ActionOnlyNavDirections(R.id.action_recipeDetailsFragment_to_favoriteFragment)
                showSnackbar(message, action)
            }

            else -> return
        }

        // Reached only for the 0 and 1 cases, because any other value returns before the write.
        viewModel.repository?.updateRecipe(recipe)
    }

    override fun onSecondaryAction() {
        val navController = findNavController()
        navController.navigate(ActionOnlyNavDirections(R.id.action_recipeDetailsFragment_to_tagsResultFragment))
    }

    override fun onPrimaryAction() {}

    override fun onClearTags() {

    }

    override fun onClearSearch() {
        val navController = findNavController()
        navController.navigate(ActionOnlyNavDirections(R.id.action_recipeDetailsFragment_to_firstFragment))
    }

    /**
     * Nullable and filled from preferences in onCreateView, which is why it is unwrapped with !!
     * there.
     */
    @JvmField var entryCount: Int? = 0

    /**
     * These three lists are fields, so they survive when the view is destroyed and rebuilt on the
     * same instance.
     */
    private val items: MutableList<Any> = mutableListOf()
    private val recipeIds: MutableList<Int> = mutableListOf()
    private val displayItems: MutableList<Any> = mutableListOf()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Marks that the view was torn down, so the next onCreateView call restores adapter state.
     */
    override fun onDestroy() {
        super.onDestroy()
        isRestored = true
    }
}
