package app.model;

import image.options.Options;

/**
 * Turns a model (a url, a uri ...) into the data to load for it: handles tells whether this loader
 * takes the model, buildLoadData gives the cache key and the fetcher.
 */
public interface ModelLoader extends loader.ActivityHelper {
    LoadData buildLoadData(Object model, int width, int height, Options options);

    boolean handles(Object model);
}
