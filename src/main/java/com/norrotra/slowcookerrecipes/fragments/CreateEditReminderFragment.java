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
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import dao.RecipeCallable;
import dao.RecipeDaoImpl;

import app.ads.bridge.k_2;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import nav.CreateEditReminderFragmentArgs;
import app.recipes.nav.CreateEditReminderObserver;
import nav.TimeTextObserver;

import observers.DateTextObserver;

import repository.RecipeRepository;

import viewmodel.ReminderViewModel;

import y3.b_2;
import y3.d_2;

/**
 * Reminder editor for one recipe, chosen by the required "recipeID" argument, with an ad banner
 * that stays hidden until an ad loads.
 */
public final class CreateEditReminderFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public Calendar calendar;

    public ReminderViewModel viewModel;

    public AdView mAdView;

    public CreateEditReminderFragment() {
        // Required empty public constructor
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Finds a view in the current fragment view and memoizes it by id; returns null before a view
     * exists or if the id is absent, and misses are not cached.
     */
    @Nullable
    public View getViewById(int id) {
        View cachedView = viewCache.get(id);
        if (cachedView == null) {
            View view = O;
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
        z0(true);
        TextView timeTextView = view.findViewById(R.id.time);
        TextView dateTextView = view.findViewById(R.id.date);
        EditText noteTextView = view.findViewById(R.id.reminder_content);
        SwitchMaterial remindMeSwithc = view.findViewById(R.id.remindMeSwitch);
        LinearLayout timePickerLayout = view.findViewById(R.id.time_row);
        LinearLayout datePickerLayout = view.findViewById(R.id.date_row);

        // Scoped to this fragment, unlike the activity-scoped tags model.
        viewModel = new ViewModelProvider(this).get(ReminderViewModel.class);
        Activity activity = D();
        BottomNavigationView bottomNavigationView = activity == null ? null
                : (BottomNavigationView) activity.findViewById(R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            bottomNavigationView.setVisibility(View.GONE);
        }

        Calendar cal = Calendar.getInstance();
        // Without arguments, nothing is observed and the fields remain unset.
        Bundle args = n;
        if (args != null) {
            // read the navigation arguments
            args.setClassLoader(CreateEditReminderFragmentArgs.class.getClassLoader());
            // This mirrors a required navigation argument with no default value.
            if (!args.containsKey("recipeID")) {
                throw new IllegalArgumentException("Required argument \"recipeID\" is missing and does not have an android:defaultValue");
            }
            int recipeID = args.getInt("recipeID");
            if (args.containsKey("comeFromNotification")) {
                // The flag is read but its value is discarded.
                args.getBoolean("comeFromNotification");
            }

            // observe the recipe with this id
            RecipeRepository repository = viewModel.repository;
            LiveData recipeData;
            if (repository == null) {
                recipeData = null;
            } else {
                RecipeDaoImpl recipeDao = (RecipeDaoImpl) repository.database.recipeDao();
                k_2 query = k_2.b("SELECT * FROM recipe_table WHERE recipe_id = ?", 1);
                query.d(1, recipeID);
                // Produces LiveData that requeries whenever recipe_table changes, so the observer
                // below sees later edits too.
                recipeData = recipeDao.db.e.b(new String[]{"recipe_table"}, false, new RecipeCallable(recipeDao, query));
            }
            if (recipeData != null) {
                // Observing with the view lifecycle owner stops updates once the view is
                // destroyed.
                recipeData.observe(P(), new CreateEditReminderObserver(this, noteTextView, timePickerLayout, datePickerLayout, timeTextView, dateTextView, remindMeSwithc, cal));
            }
            viewModel.time.observe(P(), new TimeTextObserver(timeTextView));
            viewModel.date.observe(P(), new DateTextObserver(dateTextView));
            if(timeTextView != null) {
                // Sets the time text to the recipe id; the time LiveData observer may overwrite it
                // later.
                timeTextView.setText(String.valueOf(recipeID));
            }
        }

        //Admob
        mAdView = view.findViewById(R.id.admobBanner);
        d_2 adRequest = new d_2(new d_2.a_2());
        mAdView.setAdListener(new b_2() {
            @Override
            public void e() {
                // The banner becomes visible only once an ad has loaded.
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        mAdView.b(adRequest);

        return view;
    }

    @Override
    public void a0() {
        mAdView.a();
        super.a0();
    }

    @Override
    public void b0() {
        super.b0();
        viewCache.clear();
    }

    @Override
    public void g0() {
        super.g0();
        mAdView.c();
    }

    @Override
    public void i0() {
        super.i0();
        mAdView.d();
    }

    public final AdView getAdView() {
        return this.mAdView;
    }

}
