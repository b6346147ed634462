// Stand-in for a Google Play services type (play-services is not on the classpath): only the members app/ads* use.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
    public interface VersionPolicy {
    }

    public static final VersionPolicy PREFER_LOCAL = new VersionPolicy() {
    };

    public static class LoadingException extends Exception {
        public LoadingException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public final Context moduleContext;

    private DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws LoadingException {
        // Ignores the policy and module id and never throws, unlike Play services, which loads the
        // named module or throws.
        return new DynamiteModule(context.getApplicationContext());
    }

    public IBinder instantiate(String className) throws LoadingException {
        try {
            return (IBinder) moduleContext.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new LoadingException("Failed to instantiate module class: " + className, e);
        }
    }
}
