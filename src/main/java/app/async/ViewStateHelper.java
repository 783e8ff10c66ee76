/*
 * Collects static helpers of three kinds. The first is an integer state code for view visibility,
 * with conversions to names and longs and a method that applies a code to a view. The second is
 * adders that put one DailyRecord amount onto a running float. The third is string builders that
 * append parts to a caller's StringBuilder and usually return its full text. visibilityToState,
 * applyVisibilityChange and visibilityName share the codes 1 removed, 2 visible, 3 gone and 4
 * invisible.
 */
package app.async;

import android.database.Cursor;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.regime.MavadMadaniDialog;
import com.zenvatro.zenvatroApp.Backup.BackupActivity;
import com.zenvatro.zenvatroApp.Reports.Reports;

import chart.ChartEntry;
import model.DailyRecord;
import plot.NullableHolder;

import java.util.ArrayList;

/**
 * Miscellaneous static helpers.
 */
public abstract class ViewStateHelper {

    /**
     * Maps View constants to state codes, for example View.GONE to 3; any other int throws
     * IllegalArgumentException naming the value.
     */
    public static int visibilityToState(int v) {
        switch (v) {
            case View.VISIBLE: return 2;
            case View.INVISIBLE: return 4;
            case View.GONE: return 3;
            default: throw new IllegalArgumentException(
                    com.google.android.material.datepicker.FormHelper.textWithNumber("Unknown visibility ", v));
        }
    }

    public static final void applyVisibilityChange(int state, android.view.View view) {
        // state 0 is not a valid state
        if (state == 0) throw null;
        // After the shift by one, state 2 sets VISIBLE, 3 sets GONE, 4 sets INVISIBLE, and 1
        // detaches the view from its parent. Any other nonzero state changes nothing.
        switch (state - 1) {
            case 1:
                // Level 2 is Log.VERBOSE, which matches the Log.v call it guards.
                if (FragmentManager.isLoggingEnabled(2))
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (FragmentManager.isLoggingEnabled(2))
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                view.setVisibility(View.GONE);
                break;
            case 3:
                if (FragmentManager.isLoggingEnabled(2))
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                view.setVisibility(View.INVISIBLE);
                break;
            case 0:
                ViewGroup container = (ViewGroup) view.getParent();
                // A view with no parent is left as it is, so a repeated removal does nothing.
                if (container != null) {
                    if (FragmentManager.isLoggingEnabled(2))
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + container);
                    container.removeView(view);
                }
                break;
        }
    }

    /**
     * Turns the state codes back into names; an unknown code returns the string "null", not a null
     * reference.
     */
    public static String visibilityName(int v) {
        if (v == 1) return "REMOVED";
        else if (v == 2) return "VISIBLE";
        else if (v == 3) return "GONE";
        else if (v == 4) return "INVISIBLE";
        else return "null";
    }

    public static int getEffectiveVisibility(android.view.View view) {
        // A fully transparent view that is still VISIBLE counts as invisible: alpha 0.0 with
        // visibility 0 yields 4, while alpha 0.5 and VISIBLE yields 2.
        return view.getAlpha() == 0.0f && view.getVisibility() == 0 ?
                4 : visibilityToState(view.getVisibility());
    }

    /**
     * Uses its own numbering, separate from the visibility codes.
     */
    public static String operationStateName(int state) {
        if (state == 1) return "NONE";
        else if (state == 2) return "ADDING";
        else if (state == 3) return "REMOVING";
        else return "null";
    }

    public static long visibilityToLong(int v) {
        // Shifts codes 1 to 5 down by one, so 3 gives 2L; any other value throws
        // NullPointerException.
        if (v == 1) return 0L;
        else if (v == 2) return 1L;
        else if (v == 3) return 2L;
        else if (v == 4) return 3L;
        else if (v == 5) return 4L;
        else throw null;
    }

    public static Float parseRatioFloat(String s, float c, float o) {
        // For example "10" with c 3 and o 2 gives 15.0. An o of 0 yields infinity or NaN rather
        // than an exception, and unparseable text throws NumberFormatException.
        return Float.parseFloat(s) * c / o;
    }

    /**
     * Each addXValue adds one DailyRecord amount to a running total: A first, C second, Z third, F
     * fourth, Y fifth, X sixth, B seventh.
     */
    public static float addAValue(DailyRecord r, float a) {
        return a + r.getFirstAmount();
    }

    public static float addCValue(DailyRecord r, float c) {
        return c + r.getSecondAmount();
    }

    /**
     * Returns the builder's whole content, including anything it held before, not only the two
     * appended parts.
     */
    public static String appendIntAndString(StringBuilder sb, int y, String value) {
        sb.append(y);
        sb.append(value);
        return sb.toString();
    }

    public static String concatFragment(String prefix, androidx.fragment.app.r f, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(f);
        sb.append(suffix);
        return sb.toString();
    }

    public static float addFValue(DailyRecord r, float e) {
        return r.getFourthAmount() + e;
    }

    public static float parseScaledFloat(String s, float mul, float sub) {
        // Same formula as parseRatioFloat but returns a primitive float, e.g. "4" times 2 over 8
        // gives 1.0.
        return Float.parseFloat(s) * mul / sub;
    }

    public static Float parseBackupFloat(String s) {
        // Surrounding whitespace is trimmed first, so " 2.5 " reaches parseFloatSafe as "2.5".
        return BackupActivity.parseFloatSafe(s.trim());
    }

    public static float addZValue(DailyRecord r, float d) {
        return r.getThirdAmount() + d;
    }

    public static float addBValue(DailyRecord r, float h) {
        return r.getSeventhAmount() + h;
    }

    public static float addXValue(DailyRecord r, float g) {
        return r.getSixthAmount() + g;
    }

    public static int getTextLength(EditText editText) {
        return editText.getText().toString().length();
    }

    public static float addYValue(DailyRecord r, float f) {
        return r.getFifthAmount() + f;
    }

    public static String buildPath(StringBuilder sb, String suffix) {
        return appendExternalStoragePath(sb, suffix);
    }

    public static String appendExternalStoragePath(StringBuilder sb, String suffix) {
        // No separator is inserted between the directory and the suffix, so a suffix such as
        // "/backup" must carry its own slash.
        sb.append(Environment.getExternalStorageDirectory());
        sb.append(suffix);
        return sb.toString();
    }

    public static void setIntAndText(int y, String value, TextView textView) {
        // Joins number and text directly, e.g. 5 and " kg" shows "5 kg".
        textView.setText(y + value);
    }

    /**
     * Sets the column on mod but adds newEntry, which may be a different object, and returns piano
     * plus r.
     */
    public static int addEntry(ChartEntry mod, int column, ArrayList arrayList, ChartEntry newEntry, int piano, int r) {
        mod.setColumn(column);
        arrayList.add(newEntry);
        return piano + r;
    }

    public static ArrayList newListFromCursor(Cursor cursor) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // The list stays empty; moving the cursor to its first row is the only other effect, and
        // its false result on an empty cursor is ignored.
        cursor.moveToFirst();
        return arrayList;
    }

    public static void appendAndSetText(StringBuilder sb, String part1, String part2, TextView textView) {
        sb.append(part1);
        sb.append(part2);
        textView.setText(sb.toString());
    }

    public static void appendReportFields(String prefix, StringBuilder sb, String hour, String echo, String day, String month) {
        // Only the prefix goes through Reports.formatReportValue; the other four parts are
        // appended as given, and the result stays in sb.
        sb.append(Reports.formatReportValue(prefix));
        sb.append(hour);
        sb.append(echo);
        sb.append(day);
        sb.append(month);
    }

    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String context, String text) {
        sb.append(context);
        sb.append(text);
        return sb.toString();
    }

    public static void appendAndAdd(StringBuilder sb, String part, ArrayList list) {
        sb.append(part);
        // The list entry is the builder's full text, so any earlier content in sb is included.
        list.add(sb.toString());
    }

    public static String appendFormatted(MavadMadaniDialog dialog, float val, StringBuilder sb, String unit) {
        sb.append(MavadMadaniDialog.roundToOneDecimal(dialog, val));
        sb.append(unit);
        return sb.toString();
    }

    public static void throwIfNotNull(NullableHolder target) {
        // A null holder passes; any non-null one throws ClassCastException.
        if (target != null) throw new ClassCastException();
    }

    public static void throwClassCast(Object o) {
        // Throws for every argument, including null, and never returns.
        throw new ClassCastException();
    }

}
