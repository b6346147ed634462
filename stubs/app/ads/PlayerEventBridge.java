// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class PlayerEventBridge implements FeatureRef, SeekHolder {
    public com.google.android.gms.internal.ads.l9 player;
}
