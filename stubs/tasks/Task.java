// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package tasks;

public class Task {
    public Exception exception;

    public Exception getException() {
        return exception;
    }
}
