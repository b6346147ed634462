// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}
