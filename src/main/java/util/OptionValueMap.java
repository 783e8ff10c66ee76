package util;

import collection.IndexedMap;

/**
 * The option values of one load, keyed by option.
 */
public final class OptionValueMap extends IndexedMap {
}
