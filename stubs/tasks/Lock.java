// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package tasks;

public class Lock {
    public final Object lock = new Object();
    public Completer listener;
}
