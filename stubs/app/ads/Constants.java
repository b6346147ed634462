// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.os.Build;

public final class Constants {
    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
