// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class r20 extends Logger {
    public static void e(String message, Throwable error) {
        error(message, error);
    }

    public static void g(String message) {
        warn(message);
    }
}
