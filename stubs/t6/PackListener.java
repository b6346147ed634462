// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package t6;

public interface PackListener {
    void a(String packName);
}
