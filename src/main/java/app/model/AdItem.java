package app.model;

import app.ads.NativeAdModel;

/**
 * An ad row in a list; nativeAd stays null until the ad for this row has loaded.
 */
public final class AdItem {
    /**
     * Bound by RecipeListAdapter; a null value shows an empty ad row.
     */
    public NativeAdModel nativeAd;
}
