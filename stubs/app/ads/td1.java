// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import com.google.android.gms.internal.ads.y6_2;

import java.util.ArrayList;
import java.util.List;

public class td1 {
    public final List<Object> items = new ArrayList<>();

    public td1 e(Object item) {
        items.add(item);
        return this;
    }

    public List h() {
        return y6_2.p(items);
    }
}
