// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class MessageHub {
    public final Map<String, MessageHandler> handlers = new HashMap<>();
    public boolean released;

    public void register(String path, MessageHandler handler) {
        handlers.put(path, handler);
    }

    public void release() {
        released = true;
    }
}
