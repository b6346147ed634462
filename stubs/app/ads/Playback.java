// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class Playback {
    public final List<String> messages = new ArrayList<>();

    public void handleMessage(String message) {
        messages.add(message);
    }
}
