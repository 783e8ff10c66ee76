/*
 * A shared key instance whose digest update writes nothing, so mixing it into a cache key leaves
 * the digest input unchanged.
 */
package app.cache.key;

import image.options.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {}

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
