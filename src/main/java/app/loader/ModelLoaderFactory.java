/*
 * A factory of ModelLoader instances that also supplies a Glide cache key per model.
 */
package app.loader;

import engine.ModelLoader;

public interface ModelLoaderFactory<T> extends Factory<ModelLoader<T>> {

    com.bumptech.glide.load.Key getCacheKey(Model model);
}
