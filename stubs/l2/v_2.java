// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package l2;

public interface v_2<T> {
    T get();
}
