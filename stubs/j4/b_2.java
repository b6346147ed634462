// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package j4;

public interface b_2 {
}
