// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.content.SharedPreferences;

public class qm {
    public Object c(SharedPreferences preferences) {
        return preferences.getAll();
    }
}
