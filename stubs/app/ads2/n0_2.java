// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads2;

public interface n0_2 {
    void n2(String first, String second);
}
