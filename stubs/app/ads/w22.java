// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public final class w22 {
    public static final je1 e = new je1();
}
