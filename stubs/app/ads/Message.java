// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public abstract class Message implements Cloneable {
    public Message copy() {
        try {
            return (Message) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
