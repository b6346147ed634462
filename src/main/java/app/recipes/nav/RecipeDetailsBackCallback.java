/*
 * Decides on each back press from recipe details whether to show an interstitial first. An ad is
 * shown only when AdManager allows ads, the screen was not opened from a notification, the
 * fragment's entry count is a multiple of three and an ad is loaded; the back navigation then
 * waits until RecipeDetailsAdCallback triggers it after dismissal. Every other path disables this
 * callback and asks the activity to go back again.
 */
package app.recipes.nav;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.norrotra.slowcookerrecipes.fragments.RecipeDetailsFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeDetailsBackCallback extends OnBackPressedCallback {
    public final boolean comeFromNotification;
    public final RecipeDetailsFragment fragment;

    public RecipeDetailsBackCallback(boolean comeFromNotification, RecipeDetailsFragment fragment) {
        super(true);
        this.comeFromNotification = comeFromNotification;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        ComponentActivity activity;
        // Ads are skipped when the screen was opened from a notification.
        if (AdManager.canShowAd && !comeFromNotification) {
            Integer entryCount = fragment.entryCount;
            Intrinsics.checkNotNull(entryCount);
            // the interstitial is only offered when the count is a multiple of three
            if (entryCount.intValue() % 3 == 0) {
                InterstitialAd interstitialAd = fragment.mInterstitialAd;
                if (interstitialAd != null) {
                    // The callback is set before show so dismissal or failure is reported to
                    // RecipeDetailsAdCallback.
                    interstitialAd.setFullScreenContentCallback(new RecipeDetailsAdCallback(fragment));
                    InterstitialAd currentAd = fragment.mInterstitialAd;
                    if (currentAd == null) {
                        return;
                    }
                    FragmentActivity fragmentActivity = fragment.getActivity();
                    Intrinsics.checkNotNull(fragmentActivity);
                    currentAd.show(fragmentActivity);
                    return;
                }
                // Disabling first matters: the activity's onBackPressed would otherwise dispatch
                // back to this same callback and repeat the decision instead of leaving.
                setEnabled(false);
                activity = fragment.requireActivity();
                activity.onBackPressed();
                return;
            }
        }
        // After an ad is dismissed canShowAd is false, so the repeated back press from
        // RecipeDetailsAdCallback lands here and leaves the screen.
        setEnabled(false);
        // getActivity may be null after detachment, and then the press is simply dropped; the
        // branch above uses requireActivity, which would throw instead.
        activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.onBackPressed();
    }
}
