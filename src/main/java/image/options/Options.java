/*
 * Maps options to chosen values in an OptionValueMap. getValue returns a stored value when the
 * option is present, otherwise the option's own default. updateDigest walks entries in index
 * order, handing each option's key bytes and value to that option's updater. Equality and hash
 * follow the map contents.
 */
package image.options;

import collection.IndexedMap;

import util.OptionValueMap;

import java.security.MessageDigest;

public final class Options implements SheetShowListener {
    public final OptionValueMap values = new OptionValueMap();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Entries are visited by index, so the digest depends on the map's ordering as well as its
        // contents.
        int index = 0;
        while (true) {
            IndexedMap values = this.values;
            if (index >= values.size) {
                return;
            }
            Option option = (Option) values.keyAt(index);
            Object value = this.values.valueAt(index);
            DigestUpdater digestUpdater = option.updater;
            // key bytes are encoded once and cached on the option
            if (option.keyBytes == null) {
                // Encoded with SheetShowListener.CHARSET, so every option's key bytes share one
                // encoding.
                option.keyBytes = option.key.getBytes(SheetShowListener.CHARSET);
            }
            digestUpdater.update(option.keyBytes, value, messageDigest);
            index++;
        }
    }

    public final Object getValue(Option option) {
        IndexedMap values = this.values;
        // containsKey is checked first so an explicitly stored null is returned as null rather
        // than replaced by the default.
        return values.containsKey(option) ? values.getOrDefault(option, null) : option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
