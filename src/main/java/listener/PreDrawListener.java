package listener;

import android.view.ViewTreeObserver;

import app.imageloader.ItemClickListener;
import app.imageloader.ViewSizeResolver;

import java.util.ArrayList;

/**
 * Waits for a view to be laid out: before each draw it checks the view's size and, once the size
 * is usable, tells every waiting callback and stops listening.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeResolver resolver;

    public PreDrawListener(ViewSizeResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public boolean onPreDraw() {
        int width = resolver.getTargetWidth();
        int height = resolver.getTargetHeight();
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            ArrayList callbacks = new ArrayList(resolver.callbacks);
            for (Object cb : callbacks) {
                ((ItemClickListener.SizeCallback) cb).onSizeReady(width, height);
            }
            ViewTreeObserver observer = resolver.view.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            }
            resolver.preDrawListener = null;
            resolver.callbacks.clear();
        }
        return true;
    }
}
