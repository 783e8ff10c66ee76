package app.text;

import android.widget.TextView;

/**
 * Text helpers for the diabetes screens.
 */
public final class FormUtils {

    private FormUtils() {
    }

    /** Appends the number and the suffix to sb and returns the text, so 120 and "" give "120". */
    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Shows the number followed by the suffix. */
    public static void setIntAndText(int value, String suffix, TextView textView) {
        textView.setText(value + suffix);
    }
}
