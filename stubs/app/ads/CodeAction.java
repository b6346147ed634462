// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class CodeAction implements ListenerAction {
    public final int code;

    public CodeAction(int code) {
        this.code = code;
    }

    @Override
    public void apply(Object listener) {
        ((StatusListener) listener).onStatus(null, code);
    }
}
