// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class Logger {
    public static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        android.util.Log.e(TAG, message, error);
    }

    public static void warn(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void debug(String message) {
        android.util.Log.d(TAG, message);
    }
}
