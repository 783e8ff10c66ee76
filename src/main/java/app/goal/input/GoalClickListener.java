/*
 * Routes a tap on one of the goal screen's controls to its effect, chosen by the action code fixed
 * at construction. An action may open a goal dialog through Type_Hadaf.showGoalDialog with a
 * mapped code, ask for confirmation before a reset, start another activity, or show a deny or
 * locked message. The goal field is the Type_Hadaf screen; it serves as the Android Context for
 * dialogs, toasts and intents, and holds the state read here (goalType, isLocked, hasWeightGoal).
 * Each reset dialog sets goal.resetPending to true before it is shown, and the listener attached
 * to its yes button does the reset only while that flag is still set.
 */
package app.goal.input;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Hadaf.Hadaf;
import com.zenvatro.zenvatroApp.Hadaf.Hadaf_Varzeshi;
import com.zenvatro.zenvatroApp.Hadaf.Type_Hadaf;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import app.workout2.ToastHelper;

/**
 * One instance is made per control, so a single onClick serves every button, told apart only by
 * the action code.
 */
public final class GoalClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; a value with no case of its own, such as 18 or -1,
     * reaches the default branch and opens dialog code 8.
     */
    public final int action;
    /**
     * The reset listeners read and clear resetPending on this same object through owner.goal, so
     * the flag set here is the one they test.
     */
    public final Type_Hadaf goal;

    public GoalClickListener(Type_Hadaf goal, int action) {
        this.action = action;
        this.goal = goal;
    }

    @Override
    public final void onClick(View view) {

        // Shared locals, assigned only inside the branch that needs them; nothing in them carries
        // from one click to the next.
        View customToastRoot;

        TextView message;

        Dialog dialog;
        Window window;
        View no;
        View yes;
        LayoutInflater inflater;
        Toast toast1;

        // Actions 0 to 3 map to dialog codes in reverse order: action 0 opens code 7 and action 3
        // opens code 4.
        switch (action) {


            case 0:
                Type_Hadaf.showGoalDialog(goal, 7);
                break;
            case 1:
                Type_Hadaf.showGoalDialog(goal, 6);
                break;
            case 2:
                Type_Hadaf.showGoalDialog(goal, 5);
                break;
            case 3:
                Type_Hadaf.showGoalDialog(goal, 4);
                break;
            // Action 4 has no effect on click.
            case 4:
                break;
            // Confirmation for resetting size goals; unlike cases 6 and 7, the layout's own
            // message text is kept.
            case 5: {

                // The Type_Hadaf screen is the dialog's Context.
                dialog = new Dialog(goal);

                // requestWindowFeature must run before setContentView, otherwise Android throws an
                // AndroidRuntimeException.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                window = dialog.getWindow();
                dialog.setContentView(R.layout.dialog_reset_hadaf);
                // The window wraps its content once the layout is set, and the transparent
                // background lets the layout's own shape show instead of the default dialog frame.
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                (dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

                no = dialog.findViewById(R.id.txt_dialog_hadaf_no);
                yes = dialog.findViewById(R.id.txt_dialog_hadaf_yes);

                // Armed before show(); the yes listener clears it, so a second tap on yes during
                // the same showing finds it false and does nothing.
                goal.resetPending = true;

                // Choice 0 runs the reset; choice 1 only dismisses the dialog.
                yes.setOnClickListener(new GoalResetListener(this, dialog, 0));

                no.setOnClickListener(new GoalResetListener(this, dialog, 1));

                dialog.show();
                break;
            }
            // Confirmation for ending both weight and exercise goals, with the message text
            // replaced to match.
            case 6: {

                dialog = new Dialog(goal);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                window = dialog.getWindow();
                dialog.setContentView(R.layout.dialog_reset_hadaf);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                (dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

                no = dialog.findViewById(R.id.txt_dialog_hadaf_no);
                yes = dialog.findViewById(R.id.txt_dialog_hadaf_yes);
                message = ((TextView) dialog.findViewById(R.id.txt_matn_dialog_hadaf));

                goal.resetPending = true;
                message.setText("آیا مطمئن هستید که میخواهید هدف های وزنی و ورزشی پاک شوند ؟");

                // WeightResetListener finishes active items of both kinds, the same scope the
                // message announces.
                yes.setOnClickListener(new WeightResetListener(this, dialog, 0));

                no.setOnClickListener(new WeightResetListener(this, dialog, 1));


                dialog.show();
                break;
            }
            // Confirmation for the exercise goal alone; GoalResetClickListener gets choice 0 on
            // yes and 1 on no.
            case 7: {

                dialog = new Dialog(goal);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                window = dialog.getWindow();
                dialog.setContentView(R.layout.dialog_reset_hadaf);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                (dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

                no = dialog.findViewById(R.id.txt_dialog_hadaf_no);
                yes = dialog.findViewById(R.id.txt_dialog_hadaf_yes);
                message = ((TextView) dialog.findViewById(R.id.txt_matn_dialog_hadaf));

                goal.resetPending = true;
                message.setText("آیا مطمئن هستید که میخواهید هدف ورزشی پاک شود ؟");

                yes.setOnClickListener(new GoalResetClickListener(this, dialog, 0));

                no.setOnClickListener(new GoalResetClickListener(this, dialog, 1));

                dialog.show();
                break;
            }
            // Action 9 closes the bottom sheet and then falls through into case 8's break, so
            // action 8 does nothing and action 9 does only the dismiss.
            case 9:
                goal.bottomSheetDialog.dismiss();
            case 8:
                break;
            // Actions 10 to 12 open dialog codes 2, 1 and 0 only when goalType is 0. For goalType
            // 1 and 2 they show a deny toast with text of its own, and any other goalType does
            // nothing.
            case 10:

                if (goal.goalType == 0) {
                    Type_Hadaf.showGoalDialog(goal, 2);
                } else {
                    if (goal.goalType == 1) {
                        // A deny toast is built by inflating the custom layout without a parent
                        // and wrapping it with ToastHelper. FormHelper.showToast then sets the
                        // text and shows it for LENGTH_SHORT.
                        inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        customToastRoot = inflater.inflate(R.layout.toast_custom_deny, null);
                        toast1 = ToastHelper.makeCustomToast(goal, customToastRoot);
                        message = toast1.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(message, "شما هدف بارداری ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast1, Toast.LENGTH_SHORT);
                    } else {
                        if (goal.goalType == 2) {
                            inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                            customToastRoot = inflater.inflate(R.layout.toast_custom_deny, null);
                            toast1 = ToastHelper.makeCustomToast(goal, customToastRoot);
                            message = toast1.getView().findViewById(R.id.txt_customToastDeny);
                            FormHelper.showToast(message, "شما هدف شیردهی ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast1, Toast.LENGTH_SHORT);
                        }
                    }
                }
                break;
            case 11:

                if (goal.goalType == 0) {
                    Type_Hadaf.showGoalDialog(goal, 1);
                } else {
                    if (goal.goalType == 1) {
                        inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        customToastRoot = inflater.inflate(R.layout.toast_custom_deny, null);
                        toast1 = ToastHelper.makeCustomToast(goal, customToastRoot);
                        message = toast1.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(message, "شما هدف بارداری ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast1, Toast.LENGTH_SHORT);
                    } else {
                        if (goal.goalType == 2) {
                            inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                            customToastRoot = inflater.inflate(R.layout.toast_custom_deny, null);
                            toast1 = ToastHelper.makeCustomToast(goal, customToastRoot);
                            message = toast1.getView().findViewById(R.id.txt_customToastDeny);
                            FormHelper.showToast(message, "شما هدف شیردهی ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast1, Toast.LENGTH_SHORT);
                        }
                    }
                }
                break;
            case 12:

                if (goal.goalType == 0) {
                    Type_Hadaf.showGoalDialog(goal, 0);
                } else {
                    if (goal.goalType == 1) {
                        inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        customToastRoot = inflater.inflate(R.layout.toast_custom_deny, null);
                        toast1 = ToastHelper.makeCustomToast(goal, customToastRoot);
                        message = toast1.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(message, "شما هدف بارداری ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast1, Toast.LENGTH_SHORT);
                    } else {
                        if (goal.goalType == 2) {
                            inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                            customToastRoot = inflater.inflate(R.layout.toast_custom_deny, null);
                            toast1 = ToastHelper.makeCustomToast(goal, customToastRoot);
                            message = toast1.getView().findViewById(R.id.txt_customToastDeny);
                            FormHelper.showToast(message, "شما هدف شیردهی ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast1, Toast.LENGTH_SHORT);
                        }
                    }
                }
                break;
            // Opens Hadaf_Varzeshi only when the screen is unlocked, goalType is 0 and a weight
            // goal exists. After WeightResetListener clears hasWeightGoal, this branch shows the
            // asking-for-a-weight-goal toast instead.
            case 13:

                if (!goal.isLocked) {
                    if (goal.goalType == 0) {
                        if (goal.hasWeightGoal) {
                            goal.startActivity(new Intent(goal, Hadaf_Varzeshi.class));
                        } else {
                            inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                            customToastRoot = inflater.inflate(R.layout.toast_custom_deny, null);
                            toast1 = ToastHelper.makeCustomToast(goal, customToastRoot);
                            message = toast1.getView().findViewById(R.id.txt_customToastDeny);
                            FormHelper.showToast(message, " لطفا ابتدا هدف وزنی تعیین کنید ", toast1, Toast.LENGTH_SHORT);
                        }
                    } else {
                        if (goal.goalType == 1) {
                            inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                            customToastRoot = inflater.inflate(R.layout.toast_custom_deny, null);
                            toast1 = ToastHelper.makeCustomToast(goal, customToastRoot);
                            message = toast1.getView().findViewById(R.id.txt_customToastDeny);
                            FormHelper.showToast(message, "شما هدف بارداری ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast1, Toast.LENGTH_SHORT);
                        } else {
                            if (goal.goalType == 2) {
                                inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                                customToastRoot = inflater.inflate(R.layout.toast_custom_deny, null);
                                toast1 = ToastHelper.makeCustomToast(goal, customToastRoot);
                                message = toast1.getView().findViewById(R.id.txt_customToastDeny);
                                FormHelper.showToast(message, "شما هدف شیردهی ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast1, Toast.LENGTH_SHORT);
                            }
                        }
                    }
                } else {
                    // When locked, goalType is not checked; only the locked message appears.
                    goal.helper.showLockedMessage();
                }
                break;
            // Same lock and goalType checks as action 13, but Hadaf starts without requiring a
            // weight goal.
            case 14:

                if (!goal.isLocked) {
                    if (goal.goalType == 0) {
                        goal.startActivity(new Intent(goal, Hadaf.class));
                    } else {
                        if (goal.goalType == 1) {
                            inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                            customToastRoot = inflater.inflate(R.layout.toast_custom_deny, null);
                            toast1 = ToastHelper.makeCustomToast(goal, customToastRoot);
                            message = toast1.getView().findViewById(R.id.txt_customToastDeny);
                            FormHelper.showToast(message, "شما هدف بارداری ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast1, Toast.LENGTH_SHORT);
                        } else {
                            if (goal.goalType == 2) {
                                inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                                customToastRoot = inflater.inflate(R.layout.toast_custom_deny, null);
                                toast1 = ToastHelper.makeCustomToast(goal, customToastRoot);
                                message = toast1.getView().findViewById(R.id.txt_customToastDeny);
                                FormHelper.showToast(message, "شما هدف شیردهی ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast1, Toast.LENGTH_SHORT);
                            }
                        }
                    }
                } else {
                    goal.helper.showLockedMessage();
                }
                break;
            // Actions 15 to 17 show the locked message no matter what isLocked holds.
            case 15:
                goal.helper.showLockedMessage();
                break;
            case 16:
                goal.helper.showLockedMessage();
                break;
            case 17:
                goal.helper.showLockedMessage();
                break;
            // Any action outside 0 to 17 opens dialog code 8.
            default:
                Type_Hadaf.showGoalDialog(goal, 8);
                break;
        }
    }
}
