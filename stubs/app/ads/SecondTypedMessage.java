// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class SecondTypedMessage extends Message {
    public static final SecondTypedMessage DEFAULT = new SecondTypedMessage();

    public static SecondTypedMessage getDefaultInstance() {
        return DEFAULT;
    }
}
