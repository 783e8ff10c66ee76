package app.workout2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zenvatro.zenvatroApp.Exercises.Page3_WorkOutPeriod;
import com.zenvatro.zenvatroApp.Exercises.Page3_WorkoutWomenPeriod;

/**
 * Small shared helpers: toasts built around an inflated custom layout, text checks, check-box
 * tints, a LIKE pattern, and the day-card listeners of the two period screens.
 */
public final class ToastHelper {

    /** A toast that shows the given view; the caller sets its text, duration and shows it. */
    public static Toast create(Context context, View view) {
        return com.google.android.material.datepicker.FormHelper.customToast(context, view);
    }

    public static Toast createToast(Context context, View view) {
        return create(context, view);
    }

    public static Toast makeToast(Context context, View view) {
        return create(context, view);
    }

    public static Toast makeCustomToast(Context context, View view) {
        return create(context, view);
    }

    public static boolean containsText(TextView view, String text) {
        return view.getText().toString().contains(text);
    }

    public static boolean textContains(TextView view, String text) {
        return containsText(view, text);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Tints the box of a check box or radio button with a colour resource. */
    public static void tintButton(Context context, int colorId, CompoundButton button) {
        button.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorId)));
    }

    public static void tintCheckBox(Context context, int colorId, CompoundButton button) {
        tintButton(context, colorId, button);
    }

    /** Gives a day card of Page3_WorkOutPeriod the DayClickListener with this code. */
    public static void setupCard(Page3_WorkOutPeriod page, int code, View card) {
        card.setOnClickListener(new DayClickListener(page, code));
    }

    /** Gives a day card of Page3_WorkoutWomenPeriod the WorkoutDayClickListener with this code. */
    public static void setClickAction(Page3_WorkoutWomenPeriod page, int code, View card) {
        card.setOnClickListener(new WorkoutDayClickListener(page, code));
    }
}
