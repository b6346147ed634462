// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package requests;

import android.content.Context;

public class Requester {
    public AdLoaderService adLoader;
    public RequestFactory requestFactory;
    public Context context;
}
