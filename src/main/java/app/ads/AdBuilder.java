/*
 * Mutable builder for an extras message. Both constructors start from the default instance, and
 * setExtras writes into the builder's current instance, copying it first when a build has
 * happened.
 */
package app.ads;

public final class AdBuilder extends MessageBuilder implements MessageAccessor {
    public AdBuilder() {
        super(ExtrasMessage.getDefaultInstance());
    }

    public AdBuilder(token.ConstructorToken marker) {
        super(ExtrasMessage.getDefaultInstance());
    }

    public final AdBuilder setExtras(ByteSequence value) {
        // When isBuilt is set, copyOnWrite runs and the flag is cleared, so only the first setter
        // after a build pays for the copy.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ExtrasMessage.setExtras((ExtrasMessage) this.instance, value);
        return this;
    }
}
