// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.content.Context;

public class ContextHolder {
    public Context context;

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }
}
