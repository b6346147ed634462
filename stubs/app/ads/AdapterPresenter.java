// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.content.Context;

public interface AdapterPresenter {
    void show(boolean enabled, Context context, ShowListener listener) throws ShowException;
}
