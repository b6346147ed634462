// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package requests;

import android.content.Context;

public interface RequestFactory {
    Object create(Context context, app.ads2.AdRequest request);
}
