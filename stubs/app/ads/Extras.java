// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import android.os.Bundle;

public class Extras {
    public final String format;
    public final Bundle data;

    public Extras(String format, Bundle data) {
        this.format = format;
        this.data = data;
    }
}
