package app.model;

import java.util.ArrayDeque;

/**
 * The lookup key of a url in the model cache. Keys are taken from a shared pool and given back to
 * it after a lookup.
 */
public final class UrlKey {
    public static final ArrayDeque pool = new ArrayDeque();

    public UrlModel model;

    public static UrlKey of(UrlModel model) {
        UrlKey key;
        synchronized (pool) {
            key = (UrlKey) pool.poll();
        }
        if (key == null) {
            key = new UrlKey();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UrlKey && model.equals(((UrlKey) o).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }
}
