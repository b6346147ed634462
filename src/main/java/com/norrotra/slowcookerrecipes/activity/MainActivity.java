package com.norrotra.slowcookerrecipes.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norrotra.slowcookerrecipes.R;

import app.recipes.nav.ActionFirstToRecipeDetails;

/**
 * Hosts every screen: the toolbar is the support action bar, the navigation graph runs in the
 * NavHostFragment and the bottom navigation switches between the top-level screens. A reminder
 * notification opens it with the int extra "recipeId", which shows that recipe's details.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must come before setupActionBarWithNavController, which drives the support action bar.
        setSupportActionBar(toolbar);

        // The cast needs the layout's navHostFragment to be a NavHostFragment. It exists once
        // setContentView has run.
        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        NavController navController = navHostFragment.getNavController();
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);
        // The bottom navigation's screens are top level; every other screen shows the Up arrow,
        // which the fragments handle as android.R.id.home.
        AppBarConfiguration appBarConfiguration =
                new AppBarConfiguration.Builder(bottomNavigationView.getMenu()).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Tapping a bottom item navigates to the destination with the same id.
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
        // Each screen starts with the toolbar shown; the home and search screens hide it again
        // when their view is created, which happens after this listener runs.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> getSupportActionBar().show());

        // Opened from a reminder notification: go from the home screen to that recipe.
        if (savedInstanceState == null && getIntent().hasExtra("recipeId")) {
            // This runs only on a fresh start (savedInstanceState is null), so a rotation does not
            // navigate again on top of the restored back stack. The 0 is never used, because
            // hasExtra has already confirmed the key.
            navController.navigate(new ActionFirstToRecipeDetails(getIntent().getIntExtra("recipeId", 0), true));
        }
    }
}
