/*
 * Message handler that checks the map with the owner's accepts test and, when it passes, schedules
 * a DispatchRunnable wrapping itself on the owner's executor; rejected maps are dropped.
 */
package app.ads;

import java.util.Map;

public final class OneShotHandler implements MessageHandler {
    public final HandlerCoordinator owner;

    public OneShotHandler(HandlerCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Object object, Map map) {
        if (!HandlerCoordinator.accepts(owner, map)) {
            return;
        }
        owner.executor.execute(new client.DispatchRunnable(this));
    }
}
