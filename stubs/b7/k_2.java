// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package b7;

public class k_2 {
}
