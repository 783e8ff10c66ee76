package androidx.appcompat.widget;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Renamed form of AppCompat's DrawableUtils: a() readies a drawable for tinting, c() reads a tint
 * mode attribute value.
 */
public final class w1_2 {

    private w1_2() {
    }

    /** Drawables need no fix-up on the platform versions the app runs on. */
    public static void a(Drawable drawable) {
    }

    public static PorterDuff.Mode c(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
