/*
 * Turns any non-null object into a cache key: equality and hash come from the wrapped object's own
 * equals and hashCode, while the digest receives the bytes of its toString text encoded with the
 * Key CHARSET.
 */
package app.cache.key;

import image.options.Key;

import java.security.MessageDigest;

import validation.Checks;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        Checks.checkNotNull(object);
        this.object = object;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            // Only another ObjectKey can be equal; a different Key type wrapping the same object
            // is not.
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{"
                + "object=" + object
                + '}';
    }
}
