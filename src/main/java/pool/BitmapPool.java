package pool;

/**
 * Glide's pool of reusable bitmaps (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) under
 * the app's name.
 */
public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
}
