package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Colour, drawable and permission look-ups that hand on to AndroidX ContextCompat.
 */
public final class ColorHelper {

    /** Guards shared work across callers. */
    public static final Object lock = new Object();

    /** Guards creating app data subfolders. */
    public static final Object dirLock = new Object();

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
