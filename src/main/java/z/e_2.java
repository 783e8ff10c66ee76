package z;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Context look-ups: a colour, a drawable, and the permission that guards the app's non-exported dynamic
 * receivers. Hands on to AndroidX ContextCompat.
 */
public final class e_2 {

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** A drawable (or a colour as a drawable). */
    public static android.graphics.drawable.Drawable d(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** The app's package followed by ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION". */
    public static String e(Context context) {
        return context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
