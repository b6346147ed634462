// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package y;

public final class g_2 {
    public static boolean d(int previous, int update) {
        return f(previous) && previous != update;
    }

    public static boolean f(int status) {
        return status == 4 || status == 5 || status == 6;
    }
}
