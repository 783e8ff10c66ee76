package collection;

/**
 * AndroidX's ArrayMap under the app's name.
 */
public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
