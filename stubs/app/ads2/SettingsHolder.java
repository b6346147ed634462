// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads2;

public final class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();
    public final app.ads.FlagStore flags = new app.ads.FlagStore();
}
