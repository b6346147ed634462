// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class hu {
    public boolean released;

    public void l() {
        released = true;
    }
}
