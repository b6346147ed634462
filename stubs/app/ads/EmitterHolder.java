// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class EmitterHolder {
    public final List<ListenerAction> listeners = new ArrayList<>();

    public void emit(Object event) {
        for (ListenerAction listener : listeners) {
            listener.apply(event);
        }
    }
}
