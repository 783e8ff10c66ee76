package support;

import android.content.Context;

/**
 * The permission that guards the app's non-exported dynamic receivers.
 */
public final class ColorHelper {

    /** The permission name is the app's package followed by ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION". */
    public static String getReceiverPermission(Context context) {
        return context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
