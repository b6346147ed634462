// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.view.View;

public interface ViewAttachListener {
    void attachView(View view);
}
