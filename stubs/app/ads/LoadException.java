// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class LoadException extends Exception {
    public final int errorCode;

    public LoadException(int errorCode) {
        super("Load failed with error " + errorCode);
        this.errorCode = errorCode;
    }

    public LoadException(Exception cause) {
        super(cause);
        this.errorCode = 0;
    }
}
