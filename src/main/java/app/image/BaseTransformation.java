/*
 * Adapts Glide's BitmapTransformation to the app's own hooks. Glide calls the two final overrides,
 * and each hands straight on to the matching abstract method, so subclasses implement only
 * updateDigest and the app-pool transform.
 */
package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide's BitmapTransformation with the app's names: subclasses write their digest bytes in
 * updateDigest and transform with the app's pool.BitmapPool.
 */
public abstract class BaseTransformation extends BitmapTransformation {
    public abstract void updateDigest(MessageDigest messageDigest);

    public abstract Bitmap transform(pool.BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Glide folds these bytes into the disk cache key, so subclasses that write identical
        // bytes share cached results.
        updateDigest(messageDigest);
    }

    @Override
    protected final Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool,
            Bitmap toTransform, int outWidth, int outHeight) {
        // A pool that already implements the app interface is used as is. Otherwise a new bridge
        // wraps it on every call.
        pool.BitmapPool appPool = bitmapPool instanceof pool.BitmapPool
                ? (pool.BitmapPool) bitmapPool : new PoolBridge(bitmapPool);
        return transform(appPool, toTransform, outWidth, outHeight);
    }

    /** Hands Glide's own pool on under the app's interface. */
    private static final class PoolBridge implements pool.BitmapPool {
        /**
         * The bridge holds no state of its own, and each method forwards to this pool unchanged.
         */
        private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool;

        PoolBridge(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) {
            this.pool = pool;
        }

        @Override
        public long getMaxSize() {
            return pool.getMaxSize();
        }

        @Override
        public void setSizeMultiplier(float sizeMultiplier) {
            pool.setSizeMultiplier(sizeMultiplier);
        }

        @Override
        public void put(Bitmap bitmap) {
            pool.put(bitmap);
        }

        @Override
        public Bitmap get(int width, int height, Bitmap.Config config) {
            return pool.get(width, height, config);
        }

        @Override
        public Bitmap getDirty(int width, int height, Bitmap.Config config) {
            return pool.getDirty(width, height, config);
        }

        @Override
        public void clearMemory() {
            pool.clearMemory();
        }

        @Override
        public void trimMemory(int level) {
            pool.trimMemory(level);
        }
    }
}
