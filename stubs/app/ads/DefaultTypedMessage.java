// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class DefaultTypedMessage extends Message {
    public static final DefaultTypedMessage DEFAULT = new DefaultTypedMessage();

    public static DefaultTypedMessage getDefaultInstance() {
        return DEFAULT;
    }
}
