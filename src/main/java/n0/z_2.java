package n0;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Renamed form of TintableImageSourceView: an image view that keeps its own image tint.
 */
public interface z_2 {
    ColorStateList getSupportImageTintList();

    PorterDuff.Mode getSupportImageTintMode();

    void setSupportImageTintList(ColorStateList tint);

    void setSupportImageTintMode(PorterDuff.Mode mode);
}
