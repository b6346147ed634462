package ads;

import android.os.CountDownTimer;

/**
 * Counts down the pause between two interstitials and lets ads show again when it finishes.
 */
public final class AdCooldownTimer extends CountDownTimer {
    public AdCooldownTimer(long millisInFuture) {
        // Ticks once a second, but only onFinish acts: it reopens the interstitial gate.
        super(millisInFuture, 1000L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        AdManager.canShowAd = true;
    }
}
