package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A loaded native ad, as held by an AdItem.
 */
public final class NativeAdModel {
    public final NativeAd nativeAd;

    /**
     * The ad is held as given and cannot be replaced later, since the field is final.
     */
    public NativeAdModel(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
