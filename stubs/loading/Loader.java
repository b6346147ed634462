// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package loading;

public class Loader {
    public com.google.android.gms.internal.ads.a5_2 pendingQueue = new com.google.android.gms.internal.ads.a5_2();
}
