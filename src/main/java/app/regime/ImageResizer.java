/*
 * Once an image request delivers its resource, onResourceReady casts it to Drawable and calls
 * resizeImage. resizeImage then rewrites the width and height of the stored ImageView's existing
 * layout params with one pixel value, computed from 50dp and the Regime_getdata activity's display
 * metrics, and applies the params again.
 */
package app.regime;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvatro.zenvatroApp.Regime.Regime_getdata;

import app.imageloader.Target;
import image.options.ImageOptions;
import listener.ImageCallback;

/**
 * Resizes imageView to a fixed square whenever onResourceReady is called. onLoadFailed does nothing. kind is stored, but
 * both kinds size the view the same way.
 */
public final class ImageResizer implements ImageCallback {
    public final int kind;
    public final Regime_getdata regime;
    public final ImageView imageView;

    @Override
    public final void onResourceReady(Object resource, Object object, Target target, ImageOptions itemClickListener, boolean bl) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if the delivered resource is not a Drawable,
                // so the resize is never reached.
                Drawable resource2 = (Drawable)resource;
                this.resizeImage();
                return;
            }
            default: {
                Drawable resource3 = (Drawable)resource;
                this.resizeImage();
                return;
            }
        }
    }

    // Makes the loaded image a 50dp square
    public final void resizeImage() {
        int n = this.kind;
        Regime_getdata regime_getdata = this.regime;
        ImageView imageView = this.imageView;
        switch (n) {
            case 0: {
                // imageView must already carry layout params, because this object's fields are
                // edited in place.
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 50 is scaled by the screen density and
                // then truncated by the int cast. At density 2.625 that gives 131.25, stored as
                // 131 pixels.
                layoutParams.width = layoutParams.height = (int)TypedValue.applyDimension(1, 50.0f, regime_getdata.getResources().getDisplayMetrics());
                // Setting the params back is what asks the view for a new layout; editing the
                // fields alone would not.
                imageView.setLayoutParams(layoutParams);
                return;
            }
            default: {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = layoutParams.height = (int)TypedValue.applyDimension(1, 50.0f, regime_getdata.getResources().getDisplayMetrics());
                imageView.setLayoutParams(layoutParams);
                return;
            }
        }
    }

    /**
     * RegimeActionClickListener passes kind 1 for user foods and 0 for diet entries, and the
     * sheet's title image as imageView.
     */
    public ImageResizer(Regime_getdata regime_getdata, ImageView imageView, int n) {
        this.kind = n;
        this.regime = regime_getdata;
        this.imageView = imageView;
    }

    @Override
    public final void onLoadFailed() {
    }
}
