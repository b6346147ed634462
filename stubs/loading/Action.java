// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package loading;

import app.ads.ListenerAction;
import app.ads.StatusListener;

public class Action implements ListenerAction {
    public final String name;
    public final int code;

    public Action(String name, int code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public void apply(Object listener) {
        ((StatusListener) listener).onStatus(name, code);
    }
}
