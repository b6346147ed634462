// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package t6;

public class b1_2 {
    public final int a;
    public final int b;
    public final a1_2 c;

    public b1_2(int a, int b, a1_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
