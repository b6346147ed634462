// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class ScriptEngine {
    public final java.util.Map<String, Object> state = new java.util.HashMap<>();

    public void reset() {
        state.clear();
    }
}
