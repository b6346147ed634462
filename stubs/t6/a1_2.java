// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package t6;

import java.util.List;

public class a1_2 {
    public final String a;
    public final long b;
    public int d;
    public final long e;
    public final List f;
    public final String g;

    public a1_2(String a, long b, int d, long e, List f, String g) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
