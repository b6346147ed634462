// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import org.json.JSONObject;

public interface ScriptBridge {
    void sendMessage(String name, JSONObject message);
}
