// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package wrapping;

public class ObjectWrapper<T> implements IWrapper {
    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static Object unwrap(IWrapper wrapper) {
        return ((ObjectWrapper<?>) wrapper).wrapped;
    }
}
