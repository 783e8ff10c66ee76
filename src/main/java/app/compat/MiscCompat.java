package app.compat;

import android.app.Activity;
import android.icu.util.TimeZone;
import android.os.LocaleList;
import android.view.DragEvent;

/**
 * Miscellaneous compat helpers for various API levels.
 */
public abstract class MiscCompat {

    /**
     * Returns the ICU TimeZone, not java.util.TimeZone, so callers must use the android.icu date
     * APIs with it.
     */
    public static TimeZone utcTimeZone() {
        return android.icu.util.TimeZone.getTimeZone("UTC");
    }

    public static void requestDragPermissions(final Activity activity, final DragEvent event) {
        activity.requestDragAndDropPermissions(event);
    }

    /**
     * Equality check between a raw Object and a LocaleList.
     */
    public static boolean localeListEquals(final Object target, final LocaleList locales) {
        // The LocaleList decides equality, so a null or non-LocaleList target gives false, but a
        // null locales throws.
        return locales.equals(target);
    }

}
