package pool;

/**
 * Glide's pool of reusable arrays (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) under
 * the app's name.
 */
public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
