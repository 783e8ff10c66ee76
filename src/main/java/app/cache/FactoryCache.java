/*
 * Maps each triple of classes to a LoadPath, keyed by a MultiClassKey. A put for a triple already
 * present replaces the earlier entry. ArrayMap has no locking of its own, so put holds the map's
 * monitor while building the key and storing the path.
 */
package app.cache;

import collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import keys.MultiClassKey;

import load.DecodePath;
import load.LoadPath;

import support.FoodCategory;

public final class FactoryCache {
    // Stored in place of a path when put() is given none.
    public static final LoadPath DEFAULT_FACTORY = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new FoodCategory(), null)), null);
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference lastValue = new AtomicReference();

    public final void put(Class cls, Class cls2, Class cls3, LoadPath LoadPath) {
        synchronized (cache) {
            ArrayMap arrayMap = cache;
            MultiClassKey multiClassKey = new MultiClassKey(cls, cls2, cls3);
            // A null argument never reaches the map, so stored values are never null.
            if (LoadPath == null) {
                LoadPath = DEFAULT_FACTORY;
            }
            arrayMap.put(multiClassKey, LoadPath);
        }
    }
}
