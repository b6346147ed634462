/*
 * Carries a flag number and an on state and uses the pair in two ways. writeTo builds a FlagEntry
 * message and sets it as the flag of a request builder, while apply passes the same pair to a
 * FlagListener. The two constructors differ only in argument order.
 */
package app.ads;

public final class FlagWriter implements MessageWriter, ListenerAction {
    public final int number;
    public final boolean on;

    public FlagWriter(int number, boolean on) {
        this.number = number;
        this.on = on;
    }

    @Override
    public void writeTo(RequestMessageBuilder dst) {
        boolean on = this.on;
        int number = this.number;
        int unusedValue = com.google.android.gms.internal.ads.e2_2.i0;
        MessageBuilder builder = FlagEntry.newBuilder();
        // Writes on only when it differs from what the fresh builder already reports, so a
        // matching default is left as it is.
        if (((FlagEntry) builder.instance).isOn() != on) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            FlagEntry.setOn((FlagEntry) builder.instance, on);
        }
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        FlagEntry.setNumber((FlagEntry) builder.instance, number);
        FlagEntry entry = (FlagEntry) builder.build();
        // The destination gets the same copy-on-write check before its flag is replaced.
        if (dst.isBuilt) {
            dst.copyOnWrite();
            dst.isBuilt = false;
        }
        RequestMessage.setFlag((RequestMessage) dst.instance, entry);
    }

    public FlagWriter(boolean on, int number) {
        this.on = on;
        this.number = number;
    }

    @Override
    public void apply(Object obj) {
        int number = this.number;
        boolean on = this.on;
        ((FlagListener) obj).onFlagChanged(number, on);
    }
}
