// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package y3;

public class a_2 {
    public final int code;
    public final String message;
    public final String domain;

    public a_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public a_2 a() {
        return new a_2(code, message, domain);
    }
}
