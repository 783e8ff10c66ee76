/*
 * A named option identified only by its key. equals and hashCode use the key alone, so options
 * sharing a key but differing in default or updater match as the same map entry in Options. value
 * is the default that Options.getValue falls back on. updater decides how the option feeds a
 * digest.
 */
package image.options;

import android.text.TextUtils;

import app.async.ViewStateHelper;

import food.FoodCategory;

public final class Option {
    public static final FoodCategory DEFAULT_UPDATER = new FoodCategory();
    public final DigestUpdater updater;
    public final Object value;
    public final String key;
    /**
     * Filled lazily by Options.updateDigest; volatile so a cached array written on one thread is
     * seen by others.
     */
    public volatile byte[] keyBytes;

    public Option(String str, Object obj, DigestUpdater digestUpdater) {
        // TextUtils.isEmpty is true for both null and "", so either is rejected.
        if (!TextUtils.isEmpty(str)) {
            this.key = str;
            this.value = obj;
            this.updater = digestUpdater;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    /**
     * Note the argument order: value first, then key. The default updater is used.
     */
    public static Option of(Object value, String str) {
        return new Option(str, value, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return ViewStateHelper.appendTwo(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
