package image.options;

/**
 * Glide's cache key (com.bumptech.glide.load.Key) under the app's name, so the app's keys can be
 * handed to Glide.
 */
public interface Key extends com.bumptech.glide.load.Key {
}
