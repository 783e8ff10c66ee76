package image.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Something that takes part in a disk-cache key: it adds its own bytes to the digest. Implementors
 * override one of the two names; each hands on to the other.
 */
public interface SheetShowListener {
    /** The charset key strings are encoded in. */
    Charset CHARSET = Charset.forName("UTF-8");

    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }

    default void updateDigest(MessageDigest messageDigest) {
        updateDiskCacheKey(messageDigest);
    }
}
