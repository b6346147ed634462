// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class MessageBuilder {
    public Message instance;
    public boolean isBuilt;

    public MessageBuilder(Message defaultInstance) {
        this.instance = defaultInstance.copy();
    }

    public void copyOnWrite() {
        instance = instance.copy();
    }

    public Object build() {
        isBuilt = true;
        return instance;
    }
}
