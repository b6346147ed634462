// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public final class ConfigFlag {
    public final String name;
    public final Object defaultValue;

    public ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
