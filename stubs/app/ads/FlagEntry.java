// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class FlagEntry extends Message {
    public static final FlagEntry DEFAULT = new FlagEntry();
    public boolean on;
    public int number;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT);
    }

    public boolean isOn() {
        return on;
    }

    public static void setOn(FlagEntry entry, boolean on) {
        entry.on = on;
    }

    public static void setNumber(FlagEntry entry, int number) {
        entry.number = number;
    }
}
