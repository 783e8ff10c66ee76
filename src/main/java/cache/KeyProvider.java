package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The disk cache strategy the app's image loads share (the profile picture, the notification and
 * support icons, the promo banners): nothing goes to the disk cache, since these images change
 * under the same name or url.
 */
public final class KeyProvider {
    public static final CacheKey DEFAULT = new CacheKey(DiskCacheStrategy.NONE);
    public static final CacheKey defaultKey = DEFAULT;

    private KeyProvider() {
    }
}
