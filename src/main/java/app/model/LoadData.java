package app.model;

import image.options.Key;

/**
 * What a model loader gives for one model: the key the result is cached under and the fetcher
 * that loads the data.
 */
public final class LoadData {
    public final Key sourceKey;
    public final Object fetcher;

    public LoadData(Key sourceKey, Object fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
