// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class RequestMessage extends Message {
    public static final RequestMessage DEFAULT = new RequestMessage();
    public FlagEntry flag;
    public DetailMessage detail;

    public static void setFlag(RequestMessage message, FlagEntry flag) {
        message.flag = flag;
    }

    public static void setDetail(RequestMessage message, DetailMessage detail) {
        message.detail = detail;
    }
}
