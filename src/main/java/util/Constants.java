package util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

/**
 * Helpers of the snack-time checkboxes: finalMsg tints a checkbox with a colour resource, Nahar
 * tells whether a label's text contains a phrase.
 */
public final class Constants {

    private Constants() {
    }

    public static void finalMsg(Context context, int colorId, CompoundButton button) {
        CompoundButtonCompat.setButtonTintList(button, ColorStateList.valueOf(ContextCompat.getColor(context, colorId)));
    }

    public static boolean Nahar(TextView label, String phrase) {
        return label.getText().toString().contains(phrase);
    }
}
