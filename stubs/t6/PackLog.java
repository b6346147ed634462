// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package t6;

public class PackLog {
    public final String tag;

    public PackLog(String tag) {
        this.tag = tag;
    }

    public void d(String format, Object... args) {
        android.util.Log.d(tag, String.format(format, args));
    }
}
