// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package b7;

public interface a_2 {
    void a(k_2 task);
}
