package util;

import android.widget.EditText;

/**
 * Reads the number typed in an input field.
 */
public final class InputUtils {

    private InputUtils() {
    }

    /** The field's text as a number; the caller checks that it is numeric first. */
    public static float getEt_value(EditText editText) {
        return Float.parseFloat(editText.getText().toString());
    }
}
