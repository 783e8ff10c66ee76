package app.model;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * Glide's GlideUrl under the app's name: an image url, which is also its cache key.
 */
public class UrlModel extends GlideUrl implements image.options.Key {
    public UrlModel(String url) {
        super(url);
    }
}
