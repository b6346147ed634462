/*
 * Forwards a button click to one of two RecipeActions calls, chosen by the actionType fixed at
 * construction. A type of 0 calls onScrollTop, and any other value calls onClearSearch. The
 * adapter passes 0 for the nutrition card's view-all button and 1 for the header's home button.
 */
package app.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final RecipeActions handler;

    public ActionClickListener(RecipeActions recipeActions, int actionType) {
        this.actionType = actionType;
        this.handler = recipeActions;
    }

    // 0: "view all" button, otherwise the home button
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                RecipeActions recipeActions = this.handler;
                // checkNotNullParameter throws a NullPointerException when the handler is null,
                // before any action runs.
                Intrinsics.checkNotNullParameter(recipeActions, "$addMyListClick");
                recipeActions.onScrollTop();
                return;
            default:
                RecipeActions homeActions = this.handler;
                int placeholder = RecipeDetailsAdapter.RecipeHeaderViewHolder.placeholderId;
                Intrinsics.checkNotNullParameter(homeActions, "$addMyListClick");
                homeActions.onClearSearch();
                return;
        }
    }
}
