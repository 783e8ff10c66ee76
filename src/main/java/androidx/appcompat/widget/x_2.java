package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Renamed form of AppCompat's drawable manager: e(drawable, tint, state) applies a tint to a
 * drawable for the view's drawable state.
 */
public final class x_2 {

    private x_2() {
    }

    public static void e(Drawable drawable, z3_2 tint, int[] state) {
        if (!tint.b && !tint.a) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tint.b ? tint.c : null;
        PorterDuff.Mode mode = tint.a ? tint.d : PorterDuff.Mode.SRC_IN;
        if (list == null || mode == null) {
            drawable.clearColorFilter();
            return;
        }
        drawable.setColorFilter(new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
    }
}
