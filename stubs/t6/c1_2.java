// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package t6;

import java.util.List;

public class c1_2 {
    public final String a;
    public final String b;
    public final long c;
    public final List d;
    public final int e;
    public final int f;

    public c1_2(String a, String b, long c, List d, int e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
