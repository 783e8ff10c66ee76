package n0;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/**
 * Renamed form of ImageViewCompat: a/b read and c/d set an image view's tint list and mode.
 */
public final class g_2 {

    private g_2() {
    }

    public static ColorStateList a(ImageView view) {
        return ImageViewCompat.getImageTintList(view);
    }

    public static PorterDuff.Mode b(ImageView view) {
        return ImageViewCompat.getImageTintMode(view);
    }

    public static void c(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }

    public static void d(ImageView view, PorterDuff.Mode mode) {
        ImageViewCompat.setImageTintMode(view, mode);
    }
}
