/*
 * Invokes the configured static method reflectively with the source's argument and records the
 * outcome as a code in the ClientSignals message. The code is 2 when the method returns true, 1
 * when it returns false, and 3 when the invoked method throws.
 */
package app.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends ReflectiveTask {
    @Override
    public final void execute() throws IllegalAccessException {
        try {
            Method method = this.method;

            boolean enabled = true == ((Boolean) method.invoke(null, source.argument)).booleanValue();

            MessageBuilder builder = this.builder;
            int i = enabled ? 2 : 1;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }

            ClientSignals.setInvokeResult((ClientSignals) builder.instance, i);

        } catch (InvocationTargetException unused) {
            MessageBuilder builder2 = this.builder;
            int failed = 3;
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            ClientSignals.setInvokeResult((ClientSignals) builder2.instance, failed);
        }
    }

    public ReflectiveInvoker(SignalSource source, SignalConfig config, int index) {
        // Hands the source, two fixed strings, the config, the index and the value 73 to
        // ReflectiveTask.
        super(source,
                "v5TMaM3BNNU2Gsu0TzQsNfceDLIy/IB8059Kr/DXJTJFRNwA+BBaEnm0xJDjetlP", "18t2+sVmBFWOR34FTgk9oqx1qcZI0NwZV8Dtcvfe5eY=",
                config, index, 73);
    }
}
