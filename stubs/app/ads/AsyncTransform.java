// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public interface AsyncTransform {
    PendingResult apply(com.google.android.gms.internal.ads.h1_2 request);
}
