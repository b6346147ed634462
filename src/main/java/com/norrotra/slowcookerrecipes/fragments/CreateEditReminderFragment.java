/*
 * Screen for a reminder on one recipe, whose id arrives as the required "recipeID" navigation
 * argument. On view creation it hides the bottom navigation bar and queries Room for that recipe
 * through the view model's repository. It observes the result with a CreateEditReminderObserver,
 * which gets the note, time and date widgets, the switch and a shared Calendar. The view model's
 * time and date LiveData are mirrored into the two text views. A banner ad becomes visible only
 * after it loads and follows the pause, resume and destroy callbacks.
 */
package com.norrotra.slowcookerrecipes.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.room.RoomSQLiteQuery;

import dao.RecipeDao;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import app.recipes.nav.CreateEditReminderFragmentArgs;
import app.recipes.nav.CreateEditReminderObserver;
import app.recipes.nav.TextViewObserver;

import repository.RecipeRepository;
import util.DateFormatter;

import viewmodel.ReminderViewModel;

public final class CreateEditReminderFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public Calendar calendar;

    public ReminderViewModel viewModel;

    public AdView mAdView;

    public CreateEditReminderFragment() {
        // Required empty public constructor
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Returns a child of the current root view, caching only found views by id; misses are not
     * cached and are retried on the next call.
     */
    @Nullable
    public View getViewById(int id) {
        View cachedView = viewCache.get(id);
        // Returns null when the view has not been created yet or has no child with this id.
        if (cachedView == null) {
            View view = getView();
            if (view != null) {
                cachedView = view.findViewById(id);
                if (cachedView != null) {
                    viewCache.put(id, cachedView);
                }
            }
        }
        return cachedView;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_edit_reminder_fragment, container, false);
        setHasOptionsMenu(true);
        TextView timeTextView = view.findViewById(R.id.time);
        TextView dateTextView = view.findViewById(R.id.date);
        EditText noteInput = view.findViewById(R.id.reminder_content);
        SwitchMaterial remindMeSwitch = view.findViewById(R.id.remindMeSwitch);
        LinearLayout timePickerLayout = view.findViewById(R.id.time_row);
        LinearLayout datePickerLayout = view.findViewById(R.id.date_row);

        // Scoped to this fragment, so its time and date LiveData live only as long as this
        // fragment.
        viewModel = new ViewModelProvider(this).get(ReminderViewModel.class);
        Activity activity = getActivity();
        BottomNavigationView bottomNavigationView = activity == null ? null
                : activity.findViewById(R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            bottomNavigationView.setVisibility(View.GONE);
        }

        // Starts at the current date and time; the same Calendar goes to the observer and formats
        // the first time text.
        Calendar cal = Calendar.getInstance();
        Bundle args = getArguments();
        if (args != null) {
            // read the navigation arguments
            args.setClassLoader(CreateEditReminderFragmentArgs.class.getClassLoader());
            // A bundle without recipeID throws instead of silently reading 0, since the argument
            // has no default value.
            if (!args.containsKey("recipeID")) {
                throw new IllegalArgumentException("Required argument \"recipeID\" is missing and does not have an android:defaultValue");
            }
            int recipeID = args.getInt("recipeID");

            // observe the recipe with this id
            RecipeRepository repository = viewModel.repository;
            LiveData recipeData;
            if (repository == null) {
                recipeData = null;
            } else {
                RecipeDao recipeDao = repository.database.recipeDao();
                // Pooled query with one bind slot; index 1 is the first '?' placeholder, so
                // recipeID 42 gives WHERE recipe_id = 42.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recipe_table WHERE recipe_id = ?", 1);
                query.bindLong(1, recipeID);
                recipeData = recipeDao.getRecipeLiveData(query);
            }
            if (recipeData != null) {
                // Tied to the view's lifecycle owner, so updates stop when this view is destroyed
                // and a re-created view registers a fresh observer.
                recipeData.observe(getViewLifecycleOwner(), new CreateEditReminderObserver(this, noteInput, timePickerLayout, datePickerLayout, timeTextView, dateTextView, remindMeSwitch, cal));
            }
            // Each change to the view model's time or date is forwarded to the matching text view.
            viewModel.time.observe(getViewLifecycleOwner(), new TextViewObserver(timeTextView));
            viewModel.date.observe(getViewLifecycleOwner(), new TextViewObserver(dateTextView));
            if(timeTextView != null) {
                // Shows the current time until the observed recipe fills in its reminder time.
                timeTextView.setText(DateFormatter.formatTime(cal, requireContext()));
            }
        }

        //Admob
        mAdView = view.findViewById(R.id.admobBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Visibility is set to VISIBLE only on a successful load; a failed load leaves the banner
        // as the layout declares it.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        mAdView.loadAd(adRequest);

        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the banner's resources when the fragment itself is destroyed.
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with resume() in onResume, so ad activity halts while the fragment is not in the
        // foreground.
        mAdView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAdView.resume();
    }

    public final AdView getAdView() {
        return this.mAdView;
    }

}
