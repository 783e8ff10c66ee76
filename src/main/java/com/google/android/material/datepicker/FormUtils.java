package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Form helpers: reading fields and showing the app's custom toasts.
 */
public final class FormUtils {

    private FormUtils() {
    }

    /** a toast that shows the given custom view */
    public static Toast createToast(Context context, View view) {
        return FormHelper.customToast(context, view);
    }

    public static Toast createCustomToast(Context context, View view) {
        return createToast(context, view);
    }

    /** writes the message into the toast's text view and shows the toast for the duration */
    public static void showToast(TextView textView, String message, Toast toast, int duration) {
        FormHelper.showToast(textView, message, toast, duration);
    }

    public static void setToastMessage(TextView textView, String message, Toast toast, int duration) {
        showToast(textView, message, toast, duration);
    }

    /** the field's text as a float */
    public static float parseDecimal(TextView input) {
        return Float.parseFloat(input.getText().toString().trim());
    }

    /** whether the field's trimmed text equals the text */
    public static boolean textEquals(TextView input, String text) {
        return input.getText().toString().trim().equals(text);
    }
}
