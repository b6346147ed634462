// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class BindingTask {
    public final Descriptor descriptor;
    public final ClientRequest request;
    public final int mode;

    public BindingTask(Descriptor descriptor, ClientRequest request, int mode) {
        this.descriptor = descriptor;
        this.request = request;
        this.mode = mode;
    }
}
