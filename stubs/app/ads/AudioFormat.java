// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class AudioFormat {
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
}
