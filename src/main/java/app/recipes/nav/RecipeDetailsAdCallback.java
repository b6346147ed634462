/*
 * Reacts to the interstitial shown when leaving recipe details. On dismissal it drops the spent
 * ad, starts loading the next one, blocks further ads, restarts the shared cooldown timer, and
 * then performs the back navigation that RecipeDetailsBackCallback held back; on a failed show it
 * only drops the ad.
 */
package app.recipes.nav;

import android.os.CountDownTimer;
import android.util.Log;

import com.norrotra.slowcookerrecipes.fragments.RecipeDetailsFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdCooldownTimer;
import ads.AdManager;

public final class RecipeDetailsAdCallback extends FullScreenContentCallback {
    public final RecipeDetailsFragment fragment;

    public RecipeDetailsAdCallback(RecipeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("ContentValues", "Ad was dismissed.");
        fragment.mInterstitialAd = null;
        fragment.loadInterstitialAd();
        AdManager.canShowAd = false;
        CountDownTimer cooldownTimer = AdManager.cooldownTimer;
        // Cancelling the old timer first leaves only one cooldown running through
        // AdManager.cooldownTimer.
        if (cooldownTimer != null) {
            cooldownTimer.cancel();
        }
        (AdManager.cooldownTimer = new AdCooldownTimer(22000L)).start();
        try {
            // Because canShowAd is now false, this back press skips the ad branch in
            // RecipeDetailsBackCallback and navigates; requireActivity throws if the fragment is
            // detached, and the catch only prints that.
            fragment.requireActivity().onBackPressed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("ContentValues", "Ad failed to show.");
        fragment.mInterstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("ContentValues", "Ad showed fullscreen content.");
    }
}
