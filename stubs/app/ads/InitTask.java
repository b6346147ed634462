// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.util.ArrayList;

public class InitTask implements Runnable {
    public final InitContext initContext;
    public final MediationAdapter adapter;
    public final AdapterCallback callback;
    public final ArrayList formats;
    public final String adapterName;

    public InitTask(InitContext initContext, MediationAdapter adapter, AdapterCallback callback, ArrayList formats, String adapterName) {
        this.initContext = initContext;
        this.adapter = adapter;
        this.callback = callback;
        this.formats = formats;
        this.adapterName = adapterName;
    }

    @Override
    public void run() {
        adapter.setEnabled(true);
        callback.onSuccess();
    }
}
