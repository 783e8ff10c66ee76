/*
 * Pairs an integer version with another key: the digest receives the wrapped key's bytes followed
 * by the version, and two signatures are equal only when both the version and the wrapped key are
 * equal.
 */
package app.cache.key;

import image.options.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import image.util.Util;

public final class VersionedSignature implements Key {
    public final int version;
    public final Key wrapped;

    public VersionedSignature(int version, Key wrapped) {
        this.version = version;
        this.wrapped = wrapped;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
        // ByteBuffer is big-endian by default, so version 2 appends the bytes 00 00 00 02 after
        // the wrapped key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(version).array());
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof VersionedSignature) {
            VersionedSignature other = (VersionedSignature) o;
            return version == other.version && wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(version, wrapped);
    }
}
