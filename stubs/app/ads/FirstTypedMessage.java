// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class FirstTypedMessage extends Message {
    public static final FirstTypedMessage DEFAULT = new FirstTypedMessage();

    public static FirstTypedMessage getDefaultInstance() {
        return DEFAULT;
    }
}
