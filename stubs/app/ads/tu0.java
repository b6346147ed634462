// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public final class tu0 {
    public static int s(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
