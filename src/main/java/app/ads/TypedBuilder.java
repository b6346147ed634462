/*
 * Message builder whose starting default instance depends on type: 1 picks the first message, 2
 * the second, and any other value the default one.
 */
package app.ads;

public final class TypedBuilder extends MessageBuilder implements MessageAccessor {
    public TypedBuilder(int type) {
        super(type != 1 ? type != 2 ? DefaultTypedMessage.getDefaultInstance() : SecondTypedMessage.getDefaultInstance()
                : FirstTypedMessage.getDefaultInstance());
    }
}
