package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import pool.BitmapPool;

/**
 * Bitmap scaling helpers; fitCenter hands on to Glide's TransformationUtils.
 */
public final class FitCenterHelper {
    private FitCenterHelper() {
    }

    /**
     * Scales the bitmap so it fits inside width x height keeping its aspect ratio; the bitmap
     * itself is returned when it already has that size.
     */
    public static Bitmap fitCenter(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        return TransformationUtils.fitCenter(pool, inBitmap, width, height);
    }
}
