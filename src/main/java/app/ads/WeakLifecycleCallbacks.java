/*
 * Forwards each activity lifecycle event to a callback that is held only weakly, so registering
 * this wrapper with the Application does not keep the callback alive. Every handler looks up the
 * callback first. Once the callback has been collected, the first event to arrive unregisters this
 * wrapper and sets unregistered, and any later events do nothing. Exceptions from the callback or
 * from unregistering are swallowed, so a failing callback does not break the application's event
 * dispatch.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class WeakLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Kept so that this wrapper can unregister itself once the callback is gone.
     */
    public final Application application;
    /**
     * Weak, so the wrapped callback can be garbage collected while this wrapper stays registered.
     */
    public final WeakReference<Application.ActivityLifecycleCallbacks> callbackRef;
    /**
     * Set after the first unregister so that later events neither forward nor try to unregister
     * again.
     */
    public boolean unregistered = false;

    public WeakLifecycleCallbacks(Application application, Application.ActivityLifecycleCallbacks callback) {
        this.callbackRef = new WeakReference<>(callback);
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Any Exception is caught and dropped, including one thrown by the callback itself.
        try {
            // The reference is read once into a local so the null check and the call use the same
            // object, even if collection happens between them.
            Application.ActivityLifecycleCallbacks callback = callbackRef.get();
            if (callback != null) {
                callback.onActivityCreated(activity, bundle);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Same pattern as onActivityCreated. Whichever of the seven events arrives first after
        // collection performs the unregister.
        try {
            Application.ActivityLifecycleCallbacks callback = callbackRef.get();
            if (callback != null) {
                callback.onActivityDestroyed(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callback = callbackRef.get();
            if (callback != null) {
                callback.onActivityPaused(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callback = callbackRef.get();
            if (callback != null) {
                callback.onActivityResumed(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            Application.ActivityLifecycleCallbacks callback = callbackRef.get();
            if (callback != null) {
                callback.onActivitySaveInstanceState(activity, bundle);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callback = callbackRef.get();
            if (callback != null) {
                callback.onActivityStarted(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callback = callbackRef.get();
            if (callback != null) {
                callback.onActivityStopped(activity);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
        }
    }
}
