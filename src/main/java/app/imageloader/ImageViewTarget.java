/*
 * Links image loading to one ImageView: results, placeholders and error images are shown on the
 * view, and an Animatable result is started and stopped with the lifecycle callbacks. A size
 * request is answered at once when the view's size is known; otherwise its callback waits in the
 * ViewSizeResolver until a pre-draw listener fires. The active request is stored as a tag on the
 * view under its own id.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;

import listener.PreDrawListener;
import request.Request;
import request.SizeAwareRequest;
import util.RequestQueueProvider;

public abstract class ImageViewTarget extends ItemClickListener {
    /**
     * Created once per target; getSize, removeCallback and onLoadCleared all work on its callback
     * list and listener.
     */
    public final ViewSizeResolver sizeResolver;
    public final View view;
    /**
     * The animation of the current resource, or null when that resource is not Animatable.
     */
    public Animatable animatable;

    public ImageViewTarget(ImageView view) {
        RequestQueueProvider.checkNotNull(view);
        this.view = view;
        sizeResolver = new ViewSizeResolver(view);
    }

    public final void setResource(Object resource) {
        // Assumes this object is a SwitchableImageTarget; any other subclass fails this cast.
        SwitchableImageTarget target = (SwitchableImageTarget) this;
        // kind 0 expects a Bitmap and any other value expects a Drawable; a resource of the wrong
        // type fails its cast.
        switch (target.kind) {
            case 0:
                ((ImageView) target.view).setImageBitmap((Bitmap) resource);
                break;
            default:
                ((ImageView) target.view).setImageDrawable((Drawable) resource);
                break;
        }
        // A null resource is never Animatable, so clearing the image also drops the animation
        // reference.
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void onStart() {
        if (animatable != null) animatable.start();
    }

    @Override
    public final void onStop() {
        if (animatable != null) animatable.stop();
    }

    @Override
    public final void onResourceReady(Object resource) {
        setResource(resource);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // Clears the old resource first, which also sets animatable to null, then shows the
        // placeholder.
        setResource(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        setResource(null);
        ((ImageView) view).setImageDrawable(errorDrawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        ViewSizeResolver resolver = sizeResolver;
        ViewTreeObserver viewTreeObserver = resolver.view.getViewTreeObserver();
        // Removal is attempted only while the observer is alive, but the listener field is cleared
        // either way.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(resolver.preDrawListener);
        }
        resolver.preDrawListener = null;
        // Pending size callbacks are dropped, so a cleared load is not told its size later.
        resolver.callbacks.clear();
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void getSize(SizeCallback cb) {
        ViewSizeResolver resolver = sizeResolver;
        int currentWidth = resolver.getTargetWidth();
        int currentHeight = resolver.getTargetHeight();
        // A side counts as known when it is positive or equal to Integer.MIN_VALUE; 0 means it
        // cannot be resolved yet.
        if ((currentWidth > 0 || currentWidth == -2147483648) && (currentHeight > 0 || currentHeight == -2147483648)) {
            ((SizeAwareRequest) cb).onSizeReady(currentWidth, currentHeight);
        } else {
            ArrayList callbacks = resolver.callbacks;
            // This check means a callback that asks twice is notified only once.
            if (!callbacks.contains(cb)) {
                callbacks.add(cb);
            }

            // wait for the next layout pass to learn the view's size
            if (resolver.preDrawListener == null) {
                // Only one listener is registered, however many callbacks are waiting; it receives
                // the resolver so it can reach them.
                resolver.view.getViewTreeObserver()
                        .addOnPreDrawListener(resolver.preDrawListener = new PreDrawListener(resolver));
            }
        }
    }

    @Override
    public final void removeCallback(SizeCallback cb) {
        sizeResolver.callbacks.remove(cb);
    }

    @Override
    public final void setRequest(Request request) {
        // Stored under its own id, so the view's plain tag stays free for other uses.
        view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final Request getRequest() {
        Object tag = view.getTag(R.id.glide_custom_view_target_tag);
        Request request = null;
        if (tag != null) {
            if (tag instanceof Request) {
                request = (Request) tag;
            } else {
                // Any other object under this id means the tag was overwritten, so the request
                // cannot be recovered.
                throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
            }
        }

        return request;
    }

    public final String describe() {
        return "Target for: " + view;
    }

    @Override
    public final String toString() {
        return describe();
    }
}
