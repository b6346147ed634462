// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public final class ByteSequence {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
