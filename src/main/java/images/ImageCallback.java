package images;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Helpers for styled attributes and for null checks with a named value.
 */
public final class ImageCallback {
    private ImageCallback() {
    }

    /** The colour list at index, as StyleHelper reads it. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return app.ui.style.StyleHelper.getColorStateList(context, attributes, index);
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static String withPrefix(String value, String prefix) {
        return prefix + value;
    }
}
