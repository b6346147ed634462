// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class Signal {
    public final Map<String, Object> params = new HashMap<>();
    public int type;
    public String label;
    public boolean success;
    public long startMillis;
    public long endMillis;

    public Map getParams() {
        return params;
    }

    public void begin() {
        startMillis = System.currentTimeMillis();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Signal end() {
        endMillis = System.currentTimeMillis();
        return this;
    }
}
