// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class p81 {
    public boolean success;
    public boolean active = true;

    public void I(boolean success) {
        this.success = success;
    }

    public boolean e() {
        return active;
    }
}
