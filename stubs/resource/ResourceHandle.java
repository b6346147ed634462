// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package resource;

public interface ResourceHandle<T> extends l2.v_2<T> {
}
