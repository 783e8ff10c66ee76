package util;

import android.widget.EditText;

/**
 * Reads the number typed in an input field.
 */
public final class InputUtils {

    private InputUtils() {
    }

    /** The field's text as a number, 0 when it is empty; the caller checks that it is numeric first. */
    public static float getEt_value(EditText editText) {
        String text = editText.getText().toString();
        return text.isEmpty() ? 0f : Float.parseFloat(text);
    }
}
