// Stand-in for a loader type that no registry serves: only the members app/loader uses.
package app.loader;

public interface Factory<T> {
}
