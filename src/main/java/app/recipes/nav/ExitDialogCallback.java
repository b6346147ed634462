/*
 * Replaces the default back action on the home screen with an exit confirmation dialog. Each back
 * press inflates a fresh dialog layout, builds the dialog, hands it to the cancel and confirm
 * button listeners, and shows it.
 */
package app.recipes.nav;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.norrotra.slowcookerrecipes.R;
import com.norrotra.slowcookerrecipes.fragments.HomeFragment;
import com.google.android.material.button.MaterialButton;

import app.home.DialogActionHandler;
import app.home.DialogClickListener;

public final class ExitDialogCallback extends OnBackPressedCallback {
    public final HomeFragment homeFragment;
    public final LayoutInflater inflater;

    public ExitDialogCallback(HomeFragment homeFragment, LayoutInflater inflater) {
        // Passing true enables the callback at once, so every back press while it is registered
        // opens the dialog instead of leaving.
        super(true);
        this.homeFragment = homeFragment;
        this.inflater = inflater;
    }

    @Override
    public void handleOnBackPressed() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(homeFragment.requireContext());
        // Inflated without a parent; the dialog becomes its container through setView below.
        View view = inflater.inflate(R.layout.exit_dialog_fragment, null);

        MaterialButton cancelBtn = view == null ? null : view.findViewById(R.id.cancelBtn);
        MaterialButton yesBtn = view == null ? null : view.findViewById(R.id.yesBtn);

        dialogBuilder.setView(view);
        // The dialog is created before the listeners are attached because both need the
        // AlertDialog instance; a button missing from the layout is skipped and the dialog still
        // shows.
        final AlertDialog alertDialog = dialogBuilder.create();

        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(new DialogClickListener(alertDialog));
        }

        if (yesBtn != null) {
            yesBtn.setOnClickListener(new DialogActionHandler(alertDialog, homeFragment));
        }

        alertDialog.show();
    }
}
