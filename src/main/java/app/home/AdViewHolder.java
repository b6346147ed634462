package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norrotra.slowcookerrecipes.R;

import app.ads.NativeAdModel;

/**
 * Holder for an ad row (layout_ad). The ad is drawn with the template passed to bindAd:
 * ad_unified on home and details, ad_unified_result in the recipe lists.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public AdViewHolder(View view) {
        super(view);
    }

    /**
     * layout must be a NativeAdView template holding adHeadline, adBody and adCallToAction, or the
     * cast or the setText calls fail.
     */
    public final void bindAd(Context context, int layout, NativeAdModel adModel) {
        NativeAd nativeAd = adModel.nativeAd;
        ViewGroup adContainer = itemView.findViewById(R.id.adContainer);
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layout, adContainer, false);

        TextView headlineView = adView.findViewById(R.id.adHeadline);
        TextView bodyView = adView.findViewById(R.id.adBody);
        TextView callToActionView = adView.findViewById(R.id.adCallToAction);
        headlineView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
        callToActionView.setText(nativeAd.getCallToAction());
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionView);
        // The asset views are registered before setNativeAd, so the ad is tied to the views that
        // show its headline, body and call to action.
        adView.setNativeAd(nativeAd);

        // A recycled holder may still show an earlier ad, so the container is emptied first.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
