// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package overlay;

import android.app.Activity;

public class OverlayController {
    public Activity activity;
}
