// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package t6;

public class y0_2 {
    public boolean a;

    public y0_2(boolean a) {
        this.a = a;
    }
}
