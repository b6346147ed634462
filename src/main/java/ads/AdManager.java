package ads;

import android.os.CountDownTimer;

/**
 * Global ad state: whether ads are on, whether the interstitial may show now, and the cooldown
 * timer that lets it show again.
 */
public final class AdManager {
    public static boolean showAds = true;
    /**
     * AdCooldownTimer.onFinish sets this back to true when the pause ends.
     */
    public static boolean canShowAd = true;
    public static CountDownTimer cooldownTimer;
    public static boolean exitRequested;
}
