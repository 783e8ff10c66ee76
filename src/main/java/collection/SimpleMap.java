package collection;

import androidx.collection.SimpleArrayMap;

/**
 * AndroidX's SimpleArrayMap under the app's name.
 */
public class SimpleMap<K, V> extends SimpleArrayMap<K, V> {
}
