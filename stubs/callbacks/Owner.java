// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package callbacks;

public class Owner {
    public final Object lock = new Object();
    public Listener listener;
}
