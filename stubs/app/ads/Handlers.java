// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public final class Handlers {
    public static final MessageHandler RESULT = (source, params) -> Logger.debug("/result " + params);
}
