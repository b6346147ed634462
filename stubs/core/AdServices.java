// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package core;

public final class AdServices {
    public static final Core instance = Core.instance;
}
