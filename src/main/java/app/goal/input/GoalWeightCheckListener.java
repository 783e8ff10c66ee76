/*
 * Checked-change handler for a group of goal-option checkboxes that also previews how many weeks
 * reaching a target weight will take. Checking a box clears firstCheck and secondCheck and records
 * the chosen option in the goal screen's defaultGoalType. If the input field then holds a numeric
 * value, the handler compares it with the first profile's weight and writes either a week estimate
 * or an error into result. A non-numeric entry shows a deny toast instead. Unchecking a box while
 * the other two are clear checks toggle again, so an option stays chosen.
 */
package app.goal.input;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Hadaf.Type_Hadaf;
import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;

import app.workout2.ToastHelper;

import com.google.android.material.datepicker.FormHelper;

import model.UserProfile;

public final class GoalWeightCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Checkbox re-checked when the handled box is cleared and firstCheck and secondCheck are both
     * clear; the constructor fills it from primaryCheck.
     */
    public final CheckBox toggle;
    public final EditText input;
    public final CheckBox firstCheck;
    public final CheckBox secondCheck;
    public final TextView result;
    public final Type_Hadaf goal;
    /**
     * 1 means the target must be below the current weight, 2 means above; any other value leaves
     * result unchanged.
     */
    public final int direction;
    /**
     * Selects the branch in onCheckedChanged: 0 stores defaultGoalType 0 and uses a factor of 2, 1
     * stores 2 and a factor of 1, and every other value stores 1 and goes through
     * FormHelper.scaled.
     */
    public final int kind;

    /**
     * Parameter order differs from field order: primaryCheck becomes toggle, and kind is the last
     * argument.
     */
    public GoalWeightCheckListener(Type_Hadaf goal, CheckBox firstCheck, CheckBox secondCheck,
                            EditText input, int direction, TextView result, CheckBox primaryCheck, int kind) {
        this.kind = kind;
        this.goal = goal;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.input = input;
        this.direction = direction;
        this.result = result;
        this.toggle = primaryCheck;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (kind) {
            case 0:

                if (isChecked) {
                    // Clearing firstCheck and secondCheck makes this check exclusive of them.
                    firstCheck.setChecked(false);
                    secondCheck.setChecked(false);
                    goal.defaultGoalType = 0;
                    // An empty or whitespace-only field skips the estimate entirely, leaving
                    // result as it was; only the type selection above takes effect.
                    if (!FormHelper.trimmedTextEquals(input, "")) {
                        // isNumeric sees the trimmed text; a failing value leads to the deny toast
                        // in the else branch.
                        if (Type_Hadaf.isNumeric(goal, input.getText().toString().trim())) {
                            int varzesh = 0;
                            for (int i = 0; i < goal.goalItems.size(); i++) {
                                if (goal.goalItems.get(i).typeTarget.equals("ورزش")) {
                                    varzesh = goal.goalItems.get(i).active;
                                }
                            }

                            // selectedGoals must hold at least one entry here, since its first
                            // element's weight is read as the current weight.
                            ArrayList<UserProfile> profile = goal.selectedGoals;

                            if (direction == 1) {
                                // Strict comparison: a target equal to the current weight gets the
                                // weight-loss error text, not an estimate.
                                if (FormHelper.intOf(input) < profile.get(0).weight) {
                                    // Two weeks per unit of difference, truncated by the cast:
                                    // current 80, target 74 gives (80 - 74) * 2 = 12 weeks.
                                    int name1 = (int) ((profile.get(0).weight - FormHelper.intOf(input)) * 2);
                                    result.setText(new StringBuilder().append("شما میتوانید در عرض ").
                                            append(name1).append(" هفته به هدف خود دست پیدا کنید ").toString());
                                } else
                                    result.setText("در کاهش وزن نمیتوانید بیشتر از وزن خودتان مقداری وارد کنید");
                            } else if (direction == 2) {
                                // For weight gain the target must be strictly greater; current 70,
                                // target 75 gives (75 - 70) * 2 = 10 weeks.
                                if (FormHelper.intOf(input) > profile.get(0).weight) {
                                    int name1 = (int) ((FormHelper.intOf(input) - profile.get(0).weight) * 2);
                                    result.setText(new StringBuilder().append("شما میتوانید در عرض ").
                                            append(name1).append(" هفته به هدف خود دست پیدا کنید").toString());
                                } else
                                    result.setText("در افزایش وزن نمیتوانید پایین تر از وزن خودتان مقداری وارد کنید");
                            }
                        } else {
                            // Non-numeric input shows a deny toast built from its own layout;
                            // defaultGoalType stays as set above and result is not touched.
                            LayoutInflater inflater =
                                    (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.toast_custom_deny,
                                    null);
                            Toast toast = ToastHelper.makeToast(goal, layout);
                            FormHelper.showToast((TextView) toast.getView()
                                    .findViewById(R.id.txt_customToastDeny), "لطفا مقادیر صحیح وارد کنید", toast, 0);
                        }
                    }
                } else if (!secondCheck.isChecked() && !firstCheck.isChecked()) {
                    // Reached when this box is cleared and neither other box is checked;
                    // re-checking toggle keeps one option selected.
                    toggle.setChecked(true);
                }

                break;
            case 1:
                if (isChecked) {
                    firstCheck.setChecked(false);
                    secondCheck.setChecked(false);
                    // Kind 1 records defaultGoalType 2, not 1; the default branch records 1.
                    goal.defaultGoalType = 2;
                    if (!FormHelper.trimmedTextEquals(input, "")) {
                        if (Type_Hadaf.isNumeric(goal, input.getText().toString().trim())) {
                            int varzesh = 0;
                            for (int i = 0; i < goal.goalItems.size(); i++) {
                                if (goal.goalItems.get(i).typeTarget.equals("ورزش")) {
                                    varzesh = goal.goalItems.get(i).active;
                                }

                            }

                            ArrayList<UserProfile> profile = goal.selectedGoals;
                            if (direction == 1) {
                                if (FormHelper.intOf(input) < profile.get(0).weight) {
                                    // One week per unit of difference: current 80, target 74 gives
                                    // 6 weeks; the cast only matters if weight holds a fraction,
                                    // as with 80.5, where 6.5 becomes 6.
                                    int name2 = (int) ((profile.get(0).weight - FormHelper.intOf(input)) * 1);
                                    result.setText(new StringBuilder().append("شما میتوانید در عرض ").
                                            append(name2).append(" هفته به هدف خود دست پیدا کنید ").toString());
                                } else
                                    result.setText("در کاهش وزن نمیتوانید بیشتر از وزن خودتان مقداری وارد کنید");
                            } else if (direction == 2) {
                                if (FormHelper.intOf(input) > profile.get(0).weight) {
                                    // Same one-week factor for gain: current 70, target 75 gives 5
                                    // weeks.
                                    int name2 = (int) ((FormHelper.intOf(input) - profile.get(0).weight) * 1);
                                    result.setText(new StringBuilder().append("شما میتوانید در عرض ").
                                            append(name2).append(" هفته به هدف خود دست پیدا کنید").toString());
                                } else
                                    result.setText("در افزایش وزن نمیتوانید پایین تر از وزن خودتان مقداری وارد کنید");
                            }
                        } else {
                            LayoutInflater inflater =
                                    (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.toast_custom_deny,
                                    null);
                            Toast toast = ToastHelper.makeToast(goal, layout);
                            FormHelper.showToast((TextView) toast.getView()
                                    .findViewById(R.id.txt_customToastDeny), "لطفا مقادیر صحیح وارد کنید", toast, 0);
                        }
                    }


                } else if (!firstCheck.isChecked() && !secondCheck.isChecked()) {
                    toggle.setChecked(true);
                }
                break;
            default:
                if (isChecked) {
                    firstCheck.setChecked(false);
                    secondCheck.setChecked(false);
                    // Every kind other than 0 and 1 lands here and records defaultGoalType 1.
                    goal.defaultGoalType = 1;

                    if (!FormHelper.trimmedTextEquals(input, "")) {
                        if (Type_Hadaf.isNumeric(goal, input.getText().toString().trim())) {
                            int varzesh = 0;
                            for (int i = 0; i < goal.goalItems.size(); i++) {
                                if (goal.goalItems.get(i).typeTarget.equals("ورزش")) {
                                    varzesh = goal.goalItems.get(i).active;
                                }

                            }

                            ArrayList<UserProfile> profile = goal.selectedGoals;
                            if (direction == 1) {
                                if (FormHelper.intOf(input) < profile.get(0).weight) {
                                    // diff is a double, so the subtraction is passed to
                                    // FormHelper.scaled unrounded; for current 80 and target 74 it
                                    // is 6.0.
                                    double diff = profile.get(0).weight - FormHelper.intOf(input);
                                    // The week count comes from FormHelper.scaled with 1.5 as its last
                                    // argument and is truncated to int like the other kinds.
                                    int name = (int) FormHelper.scaled(diff, diff, diff, diff, 1.5);
                                    result.setText(new StringBuilder().append("شما میتوانید در عرض ").
                                            append(name).append(" هفته به هدف خود دست پیدا کنید ").toString());

                                } else
                                    result.setText("در کاهش وزن نمیتوانید بیشتر از وزن خودتان مقداری وارد کنید");
                            } else if (direction == 2) {
                                if (FormHelper.intOf(input) > profile.get(0).weight) {
                                    // The gain case builds diff the other way round, target minus
                                    // current, so it stays positive whenever this branch runs.
                                    double diff = FormHelper.intOf(input) - profile.get(0).weight;
                                    int name = (int) FormHelper.scaled(diff, diff, diff, diff, 1.5);
                                    result.setText(new StringBuilder().append("شما میتوانید در عرض ").
                                            append(name).append(" هفته به هدف خود دست پیدا کنید").toString());
                                } else
                                    result.setText("در افزایش وزن نمیتوانید پایین تر از وزن خودتان مقداری وارد کنید");
                            }
                        } else {
                            LayoutInflater inflater =
                                    (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.toast_custom_deny,
                                    null);
                            Toast toast = ToastHelper.makeToast(goal, layout);
                            FormHelper.showToast((TextView) toast.getView()
                                    .findViewById(R.id.txt_customToastDeny), "لطفا مقادیر صحیح وارد کنید", toast, 0);
                        }
                    }


                } else if (!firstCheck.isChecked() && !secondCheck.isChecked()) {
                    // As in the other kinds, clearing this box with firstCheck and secondCheck
                    // both clear checks toggle again.
                    toggle.setChecked(true);
                }
                break;
        }
    }
}
