// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package d4;

public class n_2 {
    public static final n_2 B = new n_2();
    public final com.google.android.gms.ads.internal.util.f_2 c = new com.google.android.gms.ads.internal.util.f_2();
}
