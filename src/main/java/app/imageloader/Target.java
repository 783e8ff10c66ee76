/*
 * Sets the contract between the loader and a display target: size requests through callbacks,
 * storage of the active request, the four load-state callbacks, and lifecycle events inherited
 * from LifecycleListener.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;

import lifecycle.LifecycleListener;
import request.Request;

public interface Target extends LifecycleListener {
    void getSize(SizeCallback sizeCallback);

    void removeCallback(SizeCallback sizeCallback);

    void setRequest(Request request);

    Request getRequest();

    void onResourceReady(Object resource);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);
}
