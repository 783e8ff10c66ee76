package support;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour look-up and the permission that guards the app's non-exported dynamic receivers,
 * handing on to AndroidX ContextCompat.
 */
public final class ColorHelper {

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** The permission name is the app's package followed by ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION". */
    public static String getReceiverPermission(Context context) {
        return context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
