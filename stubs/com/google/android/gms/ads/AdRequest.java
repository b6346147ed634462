// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdRequest (carries nothing; no network).
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
