// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class mu extends EngineException {
    public mu(String message) {
        super(message);
    }
}
