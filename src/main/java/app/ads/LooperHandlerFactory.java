/*
 * Abstraction over handler creation and the current time, with DEFAULT_FACTORY as a shared
 * SystemHandlerFactory.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

public interface LooperHandlerFactory {

    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);

    long currentTimeMillis();

    LooperHandlerFactory DEFAULT_FACTORY = new SystemHandlerFactory();
}
