package app.imageloader;

import android.graphics.drawable.Drawable;

import request.Request;

/**
 * What an image load draws into: told of the load's steps and of the activity's start and stop,
 * asked for its size, and holding the request that loads into it.
 */
public abstract class ItemClickListener {
    /** Told the size a target can show. */
    public interface SizeCallback {
        void onSizeReady(int width, int height);
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onResourceReady(Object resource);

    public abstract void onLoadStarted(Drawable placeholder);

    public abstract void onLoadFailed(Drawable errorDrawable);

    public abstract void onLoadCleared(Drawable placeholder);

    public abstract void getSize(SizeCallback cb);

    public abstract void removeCallback(SizeCallback cb);

    public abstract void setRequest(Request request);

    public abstract Request getRequest();
}
