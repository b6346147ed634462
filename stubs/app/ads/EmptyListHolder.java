// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import com.google.android.gms.internal.ads.y6_2;

public final class EmptyListHolder {
    public static final y6_2 EMPTY = y6_2.j;
}
