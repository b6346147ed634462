// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package core;

import com.google.android.gms.internal.ads.p1_2;

import app.ads.LooperHandlerFactory;

public final class Core {
    public static final Core instance = new Core();
    public final p1_2 state = new p1_2();
    public final p1_2 reporter = state;
    public final LooperHandlerFactory clock = LooperHandlerFactory.DEFAULT_FACTORY;
}
