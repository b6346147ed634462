// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package q;

public final class c_2 {
    public static String f(String key, String pack) {
        return key + ":" + pack;
    }

    public static String h(String key, String pack, String slice) {
        return key + ":" + pack + ":" + slice;
    }
}
