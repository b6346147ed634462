// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAd: one ad with plain placeholder texts.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /**
     * Fixed texts here; real ads return their own.
     */
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "Placeholder ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public void destroy() {
    }
}
