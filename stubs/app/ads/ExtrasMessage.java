// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class ExtrasMessage extends Message {
    public static final ExtrasMessage DEFAULT = new ExtrasMessage();
    public ByteSequence extras;

    public static ExtrasMessage getDefaultInstance() {
        return DEFAULT;
    }

    public static void setExtras(ExtrasMessage message, ByteSequence extras) {
        message.extras = extras;
    }
}
