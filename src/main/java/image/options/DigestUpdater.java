/*
 * Callback that mixes an option's key bytes and value into a MessageDigest; Options calls it once
 * per entry.
 */
package image.options;

import java.security.MessageDigest;

public interface DigestUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
