package listener;

import app.imageloader.Target;
import image.options.ImageOptions;

/**
 * Told how an image load ended: onLoadFailed when it failed, onResourceReady with the loaded
 * resource and the model it came from.
 */
public interface ImageCallback {

    void onLoadFailed();

    void onResourceReady(Object resource, Object model, Target target, ImageOptions options, boolean isComplete);
}
