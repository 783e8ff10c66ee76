/*
 * Scales a bitmap to fit within the requested size by handing the work to FitCenterHelper.
 * Instances hold no state, so equality, hash and cache digest all depend only on the class.
 */
package app.image;

import android.graphics.Bitmap;
import pool.BitmapPool;
import image.options.Encodings;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BaseTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Encodings.UTF_8);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Only the fixed ID bytes go into the digest, so every instance produces the same cache
        // key.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return FitCenterHelper.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps the hash consistent with equals, which treats all instances as
        // equal.
        return 1572326941;
    }
}
