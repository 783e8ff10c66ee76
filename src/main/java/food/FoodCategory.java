package food;

import image.options.DigestUpdater;

import java.security.MessageDigest;

/**
 * The digest updater an image option gets when none is given: the option's value is left out of
 * the cache key, so only its key counts.
 */
public final class FoodCategory implements DigestUpdater {
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
