// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public final class ConfigKeys {
    public static final ConfigFlag audioMetadataEvents = new ConfigFlag("audioMetadataEvents", Boolean.FALSE);
    public static final ConfigFlag adapterInitTimeout = new ConfigFlag("adapterInitTimeout", 30L);
    public static final ConfigFlag initMetricsEnabled = new ConfigFlag("initMetricsEnabled", Boolean.FALSE);
    public static final ConfigFlag initMetricsOverride = new ConfigFlag("initMetricsOverride", Boolean.FALSE);
}
