package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-bounded cache of image-load models: get() counts as a use, and once more than maxSize
 * entries are held the least recently used one is dropped.
 */
public final class Cache {
    public final int maxSize;
    public final LinkedHashMap<Object, Object> entries;

    public Cache(final int maxSize) {
        this.maxSize = maxSize;
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return entries.put(key, value);
    }
}
