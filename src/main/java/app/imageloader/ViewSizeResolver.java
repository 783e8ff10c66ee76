/*
 * Works out the pixel size, minus padding, at which an image should be loaded for one view, using
 * its layout params first and its measured size second. A side that cannot be resolved comes back
 * as 0. A WRAP_CONTENT side after layout becomes the longer screen side, which is cached once and
 * shared by all instances.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

import listener.PreDrawListener;
import util.RequestQueueProvider;

public final class ViewSizeResolver {
    /**
     * Static, so every resolver shares the first value measured; it is computed here only while it
     * is null.
     */
    public static Integer screenSize;
    public final View view;
    /**
     * Holds the callbacks waiting for a size; ImageViewTarget adds to, removes from and clears
     * this list.
     */
    public final ArrayList callbacks = new ArrayList();
    public PreDrawListener preDrawListener;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    public final int getTargetWidth() {
        int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as 0, so the measured width decides the result.
        return resolveDimension(
                view.getWidth(), layoutParams != null ? layoutParams.width : 0, horizontalPadding);
    }

    public final int getTargetHeight() {
        int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        return resolveDimension(
                view.getHeight(), layoutParams != null ? layoutParams.height : 0, verticalPadding);
    }

    public final int resolveDimension(int viewSize, int paramSize, int paddingSize) {
        // Example: a layout width of 300 with 16 px padding on each side gives 268.
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        } else {
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) turn negative above, so they fall through to
            // the measured size, for example 1080 - 32 = 1048.
            int adjustedViewSize = viewSize - paddingSize;
            if (adjustedViewSize > 0) {
                return adjustedViewSize;
            } else if (!view.isLayoutRequested() && paramSize == -2) {
                // Level 4 is Log.INFO.
                if (Log.isLoggable("ViewTarget", 4)) {
                    Log.i(
                            "ViewTarget",
                            "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions."
                    );
                }

                Context context = view.getContext();
                if (screenSize == null) {
                    WindowManager windowManager = (WindowManager) context.getSystemService("window");
                    RequestQueueProvider.checkNotNull(windowManager);
                    Display display = windowManager.getDefaultDisplay();
                    Point displayDimensions = new Point();
                    display.getSize(displayDimensions);
                    // The longer side is kept, so the value fits either orientation.
                    screenSize = Math.max(displayDimensions.x, displayDimensions.y);
                }

                // Padding is not subtracted from the screen size.
                return screenSize;
            } else {
                return 0;
            }
        }
    }
}
