// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

public class ek0 implements jf1 {
    public final hd0 handler;
    public final jf1 callback;

    public ek0(hd0 handler, jf1 callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void h(Object result) {
        callback.h(result);
        hd0.a(handler);
    }

    @Override
    public void u(Throwable failure) {
        callback.u(failure);
        hd0.a(handler);
    }
}
