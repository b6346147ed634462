// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestThread extends Thread {
    public final String url;

    public RequestThread(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            Logger.warn("Ping failed: " + url);
        }
    }
}
