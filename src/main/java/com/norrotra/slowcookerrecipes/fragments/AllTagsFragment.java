/*
 * Shows every tag as items in a wrapping flexbox list and navigates to a tag's info screen when
 * one is tapped. On view creation it hides the bottom navigation bar. It then loads the tags
 * through the activity-scoped TagsViewModel's repository by running GetAllTagsTask and blocking on
 * its result. The list goes to a TagsAdapter that reports clicks back to this fragment. A banner
 * ad is loaded into the layout and paused, resumed and destroyed with the fragment's lifecycle,
 * and the toolbar home item acts as back.
 */
package com.norrotra.slowcookerrecipes.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import data.TagDao;

import app.home.TagsAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import app.recipes.nav.ActionAllTagsToTagInfo;

import repository.RecipeRepository;

import viewmodel.TagsViewModel;

/**
 * A fragment representing a list of Items.
 */
public final class AllTagsFragment extends Fragment implements TagsAdapter.TagsClickListener {
    
    /**
     * Assigned in onCreateView; the lifecycle callbacks below dereference it, so they expect the
     * view to have been created first.
     */
    public AdView mAdView;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    
    @NonNull
    @Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tags_result, container, false);
        // Enables the options menu so the toolbar home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true);
        Activity activity = getActivity();
        BottomNavigationView bottomNavigationView = activity == null ? null
                : activity.findViewById(R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            bottomNavigationView.setVisibility(View.GONE);
        }
        // Scoped to the activity rather than this fragment, so any fragment asking the activity's
        // provider gets this same TagsViewModel.
        TagsViewModel viewModel = new ViewModelProvider(requireActivity()).get(TagsViewModel.class);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Items run left to right and wrap onto a new line when a row is full; SPACE_EVENLY then
        // spreads each line's leftover width equally around its items.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
        recyclerView.setLayoutManager(layoutManager);

        TagsAdapter adapter = new TagsAdapter(requireContext(), this);
        List<String> tags = null;
        RecipeRepository repository = viewModel.repository;
        // With no repository, tags stays null and the adapter is given a null list.
        if (repository != null) {
            TagDao tagDao = Objects.requireNonNull(repository.tagDao);
            try {
                // get() blocks the calling thread, here the main thread, until the task returns
                // its list.
                tags = new RecipeRepository.GetAllTagsTask(tagDao).execute().get();
            } catch (InterruptedException | ExecutionException e) {
                // Interrupted or failed loads propagate with their original exception, so
                // onCreateView itself fails.
                throw sneakyThrow(e);
            }
        }
        adapter.submitList(tags);
        recyclerView.setAdapter(adapter);
       
		//Admob
		mAdView = view.findViewById(R.id.admobBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        return view;
    }
    
    @Override
    public void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }
    
    @Override
    public void onDestroyView() {
        // The banner goes with its view; a new one is made when the view is re-created.
        mAdView.destroy();
        super.onDestroyView();
        viewCache.clear();
    }
    
    
    @Override
    public void onPause() {
        super.onPause();
        mAdView.pause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        mAdView.resume();
    }
    
    @Override
    public void onTagClick(@NonNull String tag) {
        // The tapped tag becomes the argument of the navigation action to the tag info
        // destination.
        NavHostFragment.findNavController(this).navigate(new ActionAllTagsToTagInfo(tag));
    }

    @Override
    public void onClearTags() {

    }

    @NonNull
    public final AdView getAdView(){
        return this.mAdView;
    }
    
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the home item triggers back; the method returns false in every case, so the item is
        // not reported as consumed.
        if (item.getItemId() == android.R.id.home) // Handle the back button event
            if (getActivity() != null) getActivity().onBackPressed();
        return false;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
