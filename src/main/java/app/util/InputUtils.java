package app.util;

import android.widget.EditText;

/**
 * Reads an input field's text.
 */
public final class InputUtils {

    private InputUtils() {
    }

    /** The number of characters typed in the field. */
    public static int getTextLength(EditText editText) {
        return editText.getText().toString().length();
    }
}
