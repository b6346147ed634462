// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.lang.reflect.Method;

public abstract class ReflectiveTask {
    public final SignalSource source;
    public final String className;
    public final String methodName;
    public final MessageBuilder builder;
    public final int index;
    public final int code;
    public Method method;

    public ReflectiveTask(SignalSource source, String className, String methodName, SignalConfig builder, int index, int code) {
        this.source = source;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        this.index = index;
        this.code = code;
    }

    public abstract void execute() throws IllegalAccessException;
}
