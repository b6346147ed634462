// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package support;

public class ByteHolder {
    public Object data;
}
