package com.google.android.material.datepicker;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.r;

import com.bumptech.glide.b_2;
import com.bumptech.glide.n_2;

import java.util.Map;

/**
 * The app's merged static helpers: the custom toast, reading numbers from input fields, small
 * string joins and the steps shared by the image and list screens.
 */
public final class FormHelper {

    private FormHelper() {
    }

    /** product of a value and a factor (the four value slots always carry the same value) */
    public static double scaled(double value, double value2, double value3, double value4, double factor) {
        return value * factor;
    }

    /** the field's text as a float */
    public static float floatOf(TextView input) {
        return Float.parseFloat(input.getText().toString());
    }

    /** the field's text as an int */
    public static int intOf(TextView input) {
        return Integer.parseInt(input.getText().toString());
    }

    /** a toast that shows the given custom view */
    public static Toast customToast(Context context, View view) {
        Toast toast = new Toast(context);
        toast.setView(view);
        return toast;
    }

    /**
     * Hands the running load its image view, then starts the next load (the drawable res) from
     * the same fragment and returns it.
     */
    public static n_2 intoThenLoad(n_2 request, ImageView view, r fragment, int res) {
        request.z(view);
        return b_2.g(fragment).n(res);
    }

    /** year + separator + month + separator + day */
    public static String joinDate(int year, String separator, String month, String separator2, String day) {
        return year + separator + month + separator2 + day;
    }

    /** text followed by a number */
    public static String textWithNumber(String text, int value) {
        return text + value;
    }

    /** builder + text + number + text */
    public static String appendTextNumberText(StringBuilder sb, String text, int value, String text2) {
        sb.append(text);
        sb.append(value);
        sb.append(text2);
        return sb.toString();
    }

    /** a new builder that starts with the text */
    public static StringBuilder builderOf(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        return sb;
    }

    /** a new builder holding text + separator */
    public static StringBuilder builderOf(String text, String separator) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        sb.append(separator);
        return sb;
    }

    /** puts builder + number + suffix under key, and returns a fresh builder for the next value */
    public static StringBuilder putAndRenew(StringBuilder sb, int value, String suffix, Map map, String key) {
        sb.append(value);
        sb.append(suffix);
        map.put(key, sb.toString());
        return new StringBuilder();
    }

    /** writes the message into the toast's text view and shows the toast for the duration */
    public static void showToast(TextView textView, String message, Toast toast, int duration) {
        textView.setText(message);
        toast.setDuration(duration);
        toast.show();
    }

    /** one float column of a row */
    public static void putFloat(float value, ContentValues contentValues, String column) {
        contentValues.put(column, Float.valueOf(value));
    }

    /**
     * A listener entry of a type no class implements any more: a non-null value cannot be one,
     * as a cast to that type would fail.
     */
    public static void checkNoListener(Object listener) {
        if (listener != null) {
            throw new ClassCastException(listener.getClass().getName());
        }
    }

    /** sets builder + number + text on the text view */
    public static void setNumberText(StringBuilder sb, int value, String text, TextView textView) {
        sb.append(value);
        sb.append(text);
        textView.setText(sb.toString());
    }

    /** puts builder + level as a string extra under key */
    public static void putLevelExtra(StringBuilder sb, Integer level, Intent intent, String key) {
        sb.append(level);
        intent.putExtra(key, sb.toString());
    }

    /** whether the field's text equals the text */
    public static boolean textEquals(TextView input, String text) {
        return input.getText().toString().equals(text);
    }

    /** the field's text as an Integer value */
    public static int integerOf(TextView input) {
        return Integer.valueOf(input.getText().toString()).intValue();
    }

    /** whether the field's trimmed text equals the text */
    public static boolean trimmedTextEquals(TextView input, String text) {
        return input.getText().toString().trim().equals(text);
    }

    /** name of an error correction level held as its 1-based ordinal (L, M, Q, H) */
    public static String errorCorrectionName(int level) {
        switch (level) {
            case 1:
                return "L";
            case 2:
                return "M";
            case 3:
                return "Q";
            case 4:
                return "H";
            default:
                return "null";
        }
    }

    /** name of a backend response status held as its 1-based ordinal */
    public static String statusName(int status) {
        switch (status) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            case 4:
                return "INVALID_PAYLOAD";
            default:
                return "null";
        }
    }

    /** Gives a recipe category picture the click that selects that category. */
    public static void setCategoryClick(app.goal.ExerciseScreenHolder screen, int index, View view) {
        view.setOnClickListener(new app.goal.OptionClickListener(screen, index));
    }
}
