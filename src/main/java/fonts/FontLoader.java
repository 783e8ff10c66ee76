package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads the app's font resources (hands on to AndroidX ResourcesCompat).
 */
public final class FontLoader {

    /** A TypedValue per thread for resource look-ups. */
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();

    private FontLoader() {
    }

    /** The font resource id as a Typeface (style and flags as ResourcesCompat takes them). */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
                                    ResourcesCompat.FontCallback callback, boolean fromLayout, boolean cachedOnly) {
        return ResourcesCompat.getFont(context, id);
    }
}
