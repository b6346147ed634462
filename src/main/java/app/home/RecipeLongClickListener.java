/*
 * Handles a long press on a reminder card by passing the recipe captured at construction to
 * ReminderActionListener.onItemLongClick.
 */
package app.home;

import android.view.View;

import model.Recipe;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeLongClickListener implements View.OnLongClickListener {
    public final ReminderRecipeAdapter.ReminderActionListener recipeClick;
    public final Recipe recipeTable;

    public RecipeLongClickListener(ReminderRecipeAdapter.ReminderActionListener reminderActionListener, Recipe recipeTable) {
        this.recipeClick = reminderActionListener;
        this.recipeTable = recipeTable;
    }

    @Override
    public final boolean onLongClick(View view) {
        ReminderRecipeAdapter.ReminderActionListener reminderActionListener = this.recipeClick;
        Recipe recipeTable = this.recipeTable;
        Intrinsics.checkNotNullParameter(reminderActionListener, "$recipeClick");
        Intrinsics.checkNotNullParameter(recipeTable, "$recipeTable");
        reminderActionListener.onItemLongClick(recipeTable);
        // Returning true marks the long press as consumed, so the view does not also run its click
        // handler.
        return true;
    }
}
