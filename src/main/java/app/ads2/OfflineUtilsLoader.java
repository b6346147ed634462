/*
 * Produces an offline-utilities object, passing a wrapped Context, the loader config and a creator
 * version. It gets the object either from a creator the base class supplies or by loading the ads
 * Dynamite module directly. Direct loading prefers the local module and turns the instantiated
 * binder into a creator: either the in-process instance or a binder proxy. Any load, remote or
 * null-pointer failure yields null. fallback() also returns null, so these paths report "nothing
 * available" as null rather than as an exception.
 */
package app.ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

import app.ads.CreatorConstants;
import app.ads.LoadException;
import app.ads.LoaderConfig;
import app.ads.OfflineUtilsCreator;
import app.ads.OfflineUtilsCreatorProxy;
import wrapping.ObjectWrapper;

/**
 * 通过 Dynamite 模块创建离线工具实例.
 */
public final class OfflineUtilsLoader extends OfflineUtilsFactory {
    public final Context context;
    public final LoaderConfig config;

    public OfflineUtilsLoader(Context context, LoaderConfig config) {
        super();
        this.context = context;
        this.config = config;
    }

    @Override
    public final Object fallback() {
        return null;
    }

    @Override
    public final Object createRemoteBridge(RemoteCreator creator) {
        return creator.newOfflineUtils(new ObjectWrapper<Context>(context), config, CreatorConstants.version);
    }

    @Override
    public final Object createOfflineUtils() {
        ObjectWrapper newWrapper = new ObjectWrapper<Context>(context);
        try {
            DynamiteModule loadFromLocalOrRemote;
            try {
                Context context = this.context;
                loadFromLocalOrRemote = DynamiteModule.load(context, DynamiteModule.PREFER_LOCAL, "com.google.android.gms.ads.dynamite");
            } catch (Exception e) {
                // Load failures are rewrapped as LoadException so the outer catch treats them like
                // the other failures and returns null.
                throw new LoadException(e);
            }
            OfflineUtilsCreator creator;
            try {
                // A null binder leaves creator null. The final newOfflineUtils call then throws
                // NullPointerException, which the outer catch turns into a null result.
                IBinder binder = loadFromLocalOrRemote.instantiate("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
                if (binder == null) {
                    creator = null;
                } else {
                    // queryLocalInterface returns the implementation itself when it lives in this
                    // process. Otherwise calls go through a proxy over the binder.
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                    if (queryLocalInterface instanceof OfflineUtilsCreator) {
                        creator = (OfflineUtilsCreator) queryLocalInterface;
                    } else {
                        creator = new OfflineUtilsCreatorProxy(binder);
                    }
                }
            } catch (Exception e) {
                throw new LoadException(e);
            }
            return creator.newOfflineUtils(newWrapper, config, CreatorConstants.version);
        } catch (LoadException | RemoteException | NullPointerException unused) {
            return null;
        }
    }
}
